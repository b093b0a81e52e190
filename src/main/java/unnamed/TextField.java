/*
 * A clickable label that edits text held elsewhere: it reads the text through textSupplier, writes
 * edits through onTextChanged, and asks onCharTyped to switch editing on or off. After each
 * request, enabledCheck is reread to learn whether editing is active, and the widget's enabled
 * flag and LWJGL keyboard repeat are matched to it. Clicks and releases toggle editing, key
 * presses edit while it is active, and tick keeps the shown text and the enabled flag in step with
 * that external state.
 */
package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.lwjgl.input.Keyboard;

public class TextField extends TextLabel
{
    public Mob mob;
    public SlotInventory node;
    /**
     * Receives a Boolean, the editing state being requested, not a character.
     */
    public Consumer onCharTyped;
    /**
     * Defaults to false, so the field is not editing until the owner supplies a check.
     */
    public BooleanSupplier enabledCheck = () -> false;
    public Supplier textSupplier;
    public ShaderResource shader;
    public Pair2 focusListener;
    public FloatFloatIntAcceptor keyHandler;
    public BytePair onClick;
    public NoOpRenderer textState;
    public BooleanSupplier repeatCheck;
    public Consumer onTextChanged;
    
    public TextField(final AbstractWidget2 mob, final String n )
    {
        super( mob, n, SizeRegistry.largeBoxFont, false );
        // The defaults make every callback a no-op, allow left clicks, and show a fixed string
        // from the table.
        this.onCharTyped = ( value -> {} );
        this.repeatCheck = ( () -> true );
        this.textSupplier = ( () -> ClientStrings.STRINGS[5] );
        this.onTextChanged = ( text -> {} );
        this.setFocused( true );
        // The toggle callback runs first and enabledCheck is reread afterwards, so the repeat,
        // text and enabled updates reflect whatever state the callback actually set.
        this.setMouseReleaseHandler( ( mouseX , mouseY , button ) -> {
            if ( this.isEnabled() )
            {
                this.onCharTyped.accept( !this.enabledCheck.getAsBoolean() );
                Keyboard.enableRepeatEvents( this.enabledCheck.getAsBoolean() );
                this.setTextSanitized( ( String ) this.textSupplier.get(), true );
                this.setEnabled( this.enabledCheck.getAsBoolean() );
            }
            return true;
        } );
        this.setMouseClickHandler( ( float mouseX , float mouseY , int button ) -> {
            // right click clears the text
            if ( this.contains2( mouseX, mouseY ) && button == 1 )
            {
                this.onCharTyped.accept( false );
                if ( Keyboard.areRepeatEventsEnabled() )
                {
                    Keyboard.enableRepeatEvents( this.enabledCheck.getAsBoolean() );
                }
                // The replacement text goes out through onTextChanged; the label shows it only
                // once setTextSanitized rereads the supplier.
                this.onTextChanged.accept( TextStrings.VALUES[251] );
                this.setTextSanitized( ( String ) this.textSupplier.get(), true );
                this.setEnabled( this.enabledCheck.getAsBoolean() );
                return true;
            }
            // Other buttons toggle editing only while repeatCheck allows it, then pass the click
            // to keyHandler if one is set; clicks outside the bounds return false.
            if ( this.contains2( mouseX, mouseY ) && this.repeatCheck.getAsBoolean() )
            {
                this.onCharTyped.accept( !this.enabledCheck.getAsBoolean() );
                Keyboard.enableRepeatEvents( this.enabledCheck.getAsBoolean() );
                this.setTextSanitized( ( String ) this.textSupplier.get(), true );
                this.setEnabled( this.enabledCheck.getAsBoolean() );
                if ( this.keyHandler != null )
                {
                    this.keyHandler.accept( mouseX, mouseY, button );
                }
                return true;
            }
            return false;
        } );
    }
    
    @Override
    public void tick()
    {
        // Ends local editing once enabledCheck reports it over, switching keyboard repeat off
        // first.
        if ( this.isEnabled() && !this.enabledCheck.getAsBoolean() )
        {
            if ( Keyboard.areRepeatEventsEnabled() )
            {
                Keyboard.enableRepeatEvents( false );
            }
            this.setEnabled( false );
        }
        // The text is refreshed every tick, so edits sent through onTextChanged show up here even
        // though onKey never sets the text itself.
        this.setTextSanitized( ( String ) this.textSupplier.get(), true );
        super.tick();
    }
    
    public Consumer getOnCharTyped()
    {
        return this.onCharTyped;
    }
    
    @Override
    public void onKey(final char c, final int j )
    {
        // Keys are ignored unless the external state says editing is active.
        if ( this.enabledCheck.getAsBoolean() )
        {
            if ( j == Keyboard.KEY_ESCAPE || j == Keyboard.KEY_RETURN )
            {
                Keyboard.enableRepeatEvents( false );
                this.onCharTyped.accept( false );
                this.setEnabled( false );
            }
            else if ( j == Keyboard.KEY_BACK && ( ( String ) this.textSupplier.get() ).length() > 0 )
            {
                // Example: with text "abc", Backspace sends "ab"; on empty text the key does
                // nothing.
                this.onTextChanged.accept( ( ( String ) this.textSupplier.get() ).substring( 0, ( ( String ) this.textSupplier.get() ).length() - 1 ) );
            }
            else if ( CharFilter.isAllowedChar( c ) && ( ( String ) this.textSupplier.get() ).length() < 30 )
            {
                this.onTextChanged.accept( ( String ) this.textSupplier.get() + c );
            }
        }
    }
    
    /**
     * The supplier is reread on every click, release, tick and key press rather than cached.
     */
    public void setEnabledCheck(final BooleanSupplier enabledCheck )
    {
        this.enabledCheck = enabledCheck;
    }
    
    public BooleanSupplier getRepeatCheck()
    {
        return this.repeatCheck;
    }
    
    public void setRepeatCheck(final BooleanSupplier repeatCheck )
    {
        this.repeatCheck = repeatCheck;
    }
    
    public Supplier getTextSupplier()
    {
        return this.textSupplier;
    }
    
    public void setOnTextChanged(final Consumer onTextChanged )
    {
        this.onTextChanged = onTextChanged;
    }
    
    public void setOnCharTyped(final Consumer onCharTyped )
    {
        this.onCharTyped = onCharTyped;
    }
    
    public void setTextSupplier(final Supplier textSupplier )
    {
        this.textSupplier = textSupplier;
    }
    
    public FloatFloatIntAcceptor getKeyHandler()
    {
        return this.keyHandler;
    }
    
    public BooleanSupplier getEnabledCheck()
    {
        return this.enabledCheck;
    }
    
    public void setKeyHandler(final FloatFloatIntAcceptor keyHandler )
    {
        this.keyHandler = keyHandler;
    }
    
    public Consumer getOnTextChanged()
    {
        return this.onTextChanged;
    }

    /** The names the field's users set its callbacks by: text changed, focus changed, shown, after a click; and the base's click and release listeners. */
    public void setTextChangedListener(final Consumer onTextChanged )
    {
        this.setOnTextChanged( onTextChanged );
    }
    
    /**
     * Focus changes are delivered through onCharTyped, which receives the requested editing state.
     */
    public void setFocusListener(final Consumer onFocusChanged )
    {
        this.setOnCharTyped( onFocusChanged );
    }
    
    /**
     * The visible check becomes repeatCheck, which gates toggling on non-right clicks.
     */
    public void setVisibleCheck(final BooleanSupplier visibleCheck )
    {
        this.setRepeatCheck( visibleCheck );
    }
    
    /**
     * The handler becomes keyHandler, which runs after a click has toggled editing.
     */
    public void setMouseHandler(final FloatFloatIntAcceptor handler )
    {
        this.setKeyHandler( handler );
    }
    
    public void setMouseClickHandler(final FloatFloatIntAcceptor handler )
    {
        this.setClickListener( handler );
    }
    
    public void setMouseReleaseHandler(final FloatFloatIntAcceptor handler )
    {
        this.setReleaseListener( handler );
    }
}
