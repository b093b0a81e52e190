package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Plain holder of layout settings. Any field added here must also be set in applyDefaults,
 * compared in equals and mixed into hashCode. Otherwise two instances that differ only in that
 * field would be treated as equal, or equal instances would hash differently.
 */
public class LayoutParams {
    public boolean showHeader;
    public float paddingLeft;
    public float paddingTop;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int borderWidth;
    public int borderColor;
    public int cornerRadius;
    public int shadowSize;
    public float lineSpacing;
    public int backgroundColor;
    public int textColor;
    public int headerColor;
    public int footerColor;
    /**
     * This initializer and the one for panelHeight run before the constructor body. applyDefaults
     * then assigns both again, so a new instance never keeps these values.
     */
    public float panelWidth = 1160.5247F * 0.5897436F;
    public int accentColor;
    public int highlightColor;
    public int selectionColor;
    public int separatorColor;
    public int buttonColor;
    public int buttonTextColor;
    public float sidebarWidth;
    public boolean showFooter;
    public float opacity;
    public int hoverColor;
    public int disabledColor;
    public int labelColor;
    public float sidebarHeight;
    public boolean showBorder;
    public int titleColor;
    public int iconColor;
    public boolean showShadow;
    public float itemWidth;
    public int shadowColor;
    public int selectedIndex;
    public boolean showLabels;
    public int gridColumns;
    public int gridRows;
    public int columnSpacing;
    public int rowSpacing;
    public float itemHeight;
    public float contentWidth;
    public int itemPadding;
    public int headerHeight;
    public int footerHeight;
    public float panelHeight = 0.07462686F * 9171.121F;
    public int titleSize;
    public float scaleY;
    public int labelSize;
    /**
     * One shared instance, built when the class loads. Both toString and fromString go through
     * ConfigJsonAdapter for this type, so the JSON shape is whatever that adapter reads and
     * writes.
     */
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapter(LayoutParams.class, new ConfigJsonAdapter()).create();
    public int fontSize;
    public int maxItems;
    public float contentHeight;
    public boolean showIcons;
    public boolean showGrid;
    public int minItems;
    public int scrollSpeed;
    public float itemSpacing;
    public int animationDuration;
    public int sortOrder;
    public float textSize;
    public boolean showScrollbar;
    public int alignment;
    public boolean showSeparator;
    public int orientation;
    public int gravity;
    public int textStyle;
    public int iconPadding;
    public int layoutMode;
    public int displayMode;
    public float scaleX;
    public int themeId;
    public int tabWidth;
    public int tabHeight;
    public int zOrder;
    public boolean animated;
    public boolean locked;

    @Override
    public String toString() {
        // The text comes from the registered adapter, not from Gson's default field-by-field
        // output.
        return gson.toJson(this);
    }

    // Falls back to a default instance on empty or malformed input.
    public static LayoutParams fromString(String json) {
        // A null argument is not covered: length() throws NullPointerException here, outside the
        // try, so null still throws.
        if (json.length() == 0) {
            return new LayoutParams();
        }
        try {
            // Any exception from Gson or the adapter is swallowed below. A caller cannot tell bad
            // input from input that really holds the default values.
            return gson.fromJson(json, LayoutParams.class);
        } catch (Exception ex) {
            return new LayoutParams();
        }
    }

    @Override
    public int hashCode() {
        // Nested multiply-and-add: panelWidth sits innermost, and each level multiplies the
        // running value by a constant factor and adds the next field. The last added field is
        // layoutMode. Overflow wraps silently, as int arithmetic does. A float field adds its raw
        // bits from floatToIntBits, or a fixed constant when it compares equal to 0.0F. Because
        // -0.0F == 0.0F, both zeros take the constant branch and hash alike, while equals (via
        // Float.compare) tells them apart. That is allowed, since unequal objects may share a
        // hash. NaN takes the bits branch, and floatToIntBits gives every NaN the same bits,
        // matching Float.compare treating NaN as equal to NaN. A boolean adds one of two
        // constants. An int field is added as is.
        return (0x5f & ~0x2760) * ((~0x57c0 & 0x29f) * ((0x211f & ~0x6f20) * ((~0x47e0 & 0x4df) * ((0x161f & 0x9f)
                * ((0x1f & 0x615f) * ((~0x6fe0 & 0xbbf) * ((0x51f & ~0x3fe0) * ((~0x71e0 & 0x309f) * ((0x3f & ~0x6820)
                * ((0x503f & 0x9f) * ((0x301f & 0x40bf) * ((0x205f & 0x41f) * ((~0x7f40 & 0x525f) * ((0x101f & 0x9f)
                * ((0x473f & ~0x47e0) * ((0x129f & 0x57f) * ((~0x7d80 & 0x7c1f) * ((0x50df & ~0x7be0) * ((0x221f
                & ~0x2680) * ((0x20bf & ~0x6de0) * ((~0x7ba0 & 0x511f) * ((0x215f & 0x43f) * ((~0x5fe0 & 0x14bf)
                * ((0x301f & ~0x3da0) * ((~0x7e0 & 0x13f) * ((0x125f & ~0x7e60) * ((~0x7f20 & 0x391f) * ((~0x79a0
                & 0x191f) * ((~0x3be0 & 0x1f) * ((0x1f & ~0x37e0) * ((~0x5ee0 & 0x1f) * ((0x313f & ~0x7de0) * ((0x261f
                & ~0x3fc0) * ((0x211f & ~0x3f60) * ((0x163f & 0x201f) * ((~0x7da0 & 0x111f) * ((0x9f & ~0x4be0)
                * ((0x257f & ~0x77e0) * ((0x8df & ~0x4fe0) * ((~0x7ee0 & 0x289f) * ((~0x6be0 & 0x95f) * ((~0x5bc0
                & 0x11f) * ((0x25f & 0x201f) * ((0x6bf & 0x191f) * ((0x211f & 0x43f) * ((0x63f & ~0x7fa0) * ((~0x7fe0
                & 0x529f) * ((~0x7fc0 & 0x781f) * ((~0x2fe0 & 0xa9f) * ((0x13f & 0x405f) * ((0x1a3f & 0x455f) * ((0x625f
                & 0x41f) * ((0x109f & 0x425f) * ((0xa1f & 0x17f) * ((0x4a1f & ~0x4ee0) * ((0x125f & ~0x7b60) * ((0x4d1f
                & 0x101f) * ((0x409f & 0x45f) * ((0x2a9f & ~0x7ee0) * ((0x221f & 0x1ff) * ((0x1a1f & 0x5f) * ((0x775f
                & ~0x7fc0) * ((0xff & 0x6a1f) * ((0x301f & ~0x76a0) * ((0x285f & 0x101f) * ((0xbbf & ~0x5fe0) * ((0x4b1f
                & ~0x7f20) * ((0x405f & ~0x7fe0) * ((0x5c1f & 0x221f) * ((0x4df & ~0x67e0) * ((0x3a7f & 0x1f)
                * ((~0x7fe0 & 0x3a9f) * ((0x145f & 0x609f) * ((0x21f & ~0x5b60) * ((0x709f & 0xb7f) * ((0x201f & ~0x3d80)
                * (panelWidth != 0.0F ? Float.floatToIntBits(panelWidth) : 0x220 & ~0x37f7)
                + (panelHeight != 0.0F ? Float.floatToIntBits(panelHeight) : 0x2c24 & 0x4010))
                + (contentWidth != 0.0F ? Float.floatToIntBits(contentWidth) : ~0x382 & 2))
                + (contentHeight != 0.0F ? Float.floatToIntBits(contentHeight) : 0x1a25 & 0x2042))
                + (sidebarWidth != 0.0F ? Float.floatToIntBits(sidebarWidth) : 0x4651 & 0x200c))
                + (sidebarHeight != 0.0F ? Float.floatToIntBits(sidebarHeight) : 0 & 0x628))
                + (opacity != 0.0F ? Float.floatToIntBits(opacity) : 0x208c & 0x4670))
                + (itemWidth != 0.0F ? Float.floatToIntBits(itemWidth) : 0x4c20 & 0x184))
                + (itemHeight != 0.0F ? Float.floatToIntBits(itemHeight)
                : 0x2520 & ~0x2f71)) + (itemSpacing != 0.0F
                ? Float.floatToIntBits(itemSpacing) : 0x28aa & 0x1010)) + (lineSpacing
                != 0.0F ? Float.floatToIntBits(lineSpacing) : 0x448 & ~0x1fff))
                + (textSize != 0.0F ? Float.floatToIntBits(textSize) : 0x2200 & 0x19e5))
                + (scaleX != 0.0F ? Float.floatToIntBits(scaleX) : 0x4005 & 0xc10))
                + (paddingTop != 0.0F ? Float.floatToIntBits(paddingTop) : ~0x77dc & 0x444))
                + (scaleY != 0.0F ? Float.floatToIntBits(scaleY)
                : 0x51a3 & ~0x75ab))
                + (paddingLeft != 0.0F ? Float.floatToIntBits(paddingLeft) : 0x4080 & 0x620))
                + animationDuration) + (showFooter ? 0x409 & ~0x4fb8 : 0x400c & ~0x5b4e))
                + (showScrollbar ? ~0x3ff6 & 0x3d81 : 0x520f & 0x900)) + titleColor)
                + (showShadow ? 0x4011 & ~0x69f0 : 0x44c & 0x4101))
                + (showIcons ? 0x425 & 0x1141 : ~0x6fab & 0x2a28))
                + (locked ? 0x464f & 0x2111 : 0x4885 & 0x2140))
                + (showSeparator ? 0x3811 & 0x61 : 0x31 & 0x7c00))
                + (showHeader ? ~0x537e & 0x1001 : ~0x64ef & 0x44e4))
                + (showGrid ? ~0x3ffc & 0xad : ~0x7edf & 0x2205))
                + (showBorder ? 0x3609 & ~0x7f68 : 0x2059 & ~0x69dd)) + headerColor)
                + (showLabels ? 0x301 & 0x4015 : 0x41c8 & 0x1400)) + sortOrder)
                + (animated ? ~0x7efe & 0x2413 : 0x4150 & 0x2820)) + selectedIndex)
                + marginLeft) + highlightColor) + backgroundColor)
                + accentColor) + tabWidth) + iconPadding)
                + headerHeight) + hoverColor) + titleSize)
                + labelColor) + alignment) + rowSpacing)
                + themeId) + maxItems) + tabHeight)
                + gravity) + textColor) + borderWidth)
                + cornerRadius) + separatorColor) + columnSpacing)
                + shadowSize) + textStyle) + footerHeight)
                + zOrder) + itemPadding) + iconColor)
                + displayMode) + minItems) + shadowColor)
                + marginBottom) + labelSize) + marginTop)
                + borderColor) + scrollSpeed) + buttonColor)
                + orientation) + buttonTextColor) + selectionColor)
                + fontSize) + marginRight) + gridRows)
                + footerColor) + disabledColor) + gridColumns)
                + layoutMode;
    }

    /**
     * Every field assigned in this body is assigned again by applyDefaults on the last line. The
     * values a new instance actually holds are the ones in applyDefaults, so change defaults
     * there.
     */
    public LayoutParams() {
        contentWidth = 0.9142857F * 560.0F;
        contentHeight = 629.62164F * 0.8131868F;
        sidebarWidth = 0.16666667F * 1200.0F;
        sidebarHeight = 0.1923077F * 1040.0F;
        opacity = 1.0789474F * 0.4634146F;
        itemWidth = 2.4242425F * 33.0F;
        itemHeight = 1.3571428F * 117.894745F;
        itemSpacing = 436.9231F * 0.18309858F;
        lineSpacing = 0.6666667F * 12.75F;
        textSize = 15.619048F * 0.76829267F;
        scaleX = 1.0F;
        paddingTop = 0.0F;
        scaleY = 1.0F;
        paddingLeft = 0.0F;
        animationDuration = ~0x5ec0 & 0x42bf;
        showFooter = (~0x7dfc & 0x60c1) != 0;
        showScrollbar = (~0x5f5a & 0xf11) != 0;
        titleColor = ~0x7d73 & 0x119;
        showShadow = (~0x5a7e & 0x1237) != 0;
        showIcons = (~0x5ebc & 0x1421) != 0;
        locked = (0x2011 & 0x40c3) != 0;
        showSeparator = (~0x5b7e & 0x90b) != 0;
        showHeader = (0x1317 & ~0x1f3e) != 0;
        showGrid = (0x102d & 0x313) != 0;
        showBorder = (~0x7cfe & 0xfd) != 0;
        headerColor = ~0x7fda & 0x320c;
        showLabels = (0x685 & 0x86b) != 0;
        sortOrder = 0x3a75 & ~0x7f2f;
        animated = (0x5044 & ~0x7bf6) != 0;
        // ~0 is -1, so the starting selection is -1 in both the constructor and applyDefaults.
        selectedIndex = ~0 & ~0;
        marginLeft = ~0x577b & 0x5064;
        highlightColor = 0x1004 & 0x26d;
        backgroundColor = ~0x188e & 0xa3;
        accentColor = ~0x7f24 & 0x60a;
        tabWidth = 0x642 & ~0x4eff;
        iconPadding = 0x618b & 0x940;
        headerHeight = 0xfb1 & ~0x3fde;
        hoverColor = 0x6418 & 0xa8;
        titleSize = ~0xff7 & 0x4c0;
        labelColor = 0x4905 & 0x13e0;
        alignment = 0x4521 & 0xb1;
        rowSpacing = 0x645a & ~0x7d75;
        themeId = 0x5729 & 0x2090;
        maxItems = 0x8d8 & 0x1350;
        tabHeight = 0x10b1 & 0x446d;
        gravity = 0x13f & ~0x3f75;
        textColor = 0x4411 & 0x3806;
        borderWidth = ~0x6eaf & 0xada;
        cornerRadius = 0x3223 & 0xd29;
        separatorColor = 0x94a & 0x502a;
        columnSpacing = 0x7034 & 0x109;
        shadowSize = ~0x6daf & 0x2972;
        textStyle = ~0x6bee & 0x4031;
        footerHeight = 0x41be & 0x1814;
        zOrder = ~0x7f77 & 0x1502;
        itemPadding = 0x1ca2 & 0x4081;
        iconColor = 0x2019 & 0x124d;
        displayMode = 0x394 & ~0x73c9;
        minItems = 0xb & 0x48a0;
        shadowColor = ~0x5a9b & 0xac1;
        marginBottom = 0x29 & 0x5c89;
        labelSize = 0x145a & 0x4827;
        marginTop = 0x2448 & ~0x7edd;
        borderColor = 0x44fe & ~0x7ede;
        scrollSpeed = 0x259b & 0xc;
        buttonColor = 0x4a & 0x229;
        orientation = 0x305 & 0xa2;
        buttonTextColor = 0x4850 & 0x90;
        selectionColor = ~0x6ff1 & 0x4308;
        fontSize = ~0x3fba & 0x19a3;
        marginRight = 0xf0 & 0x6c0a;
        gridRows = 0x7011 & ~0x74c7;
        footerColor = 0x4497 & 0x107;
        disabledColor = 0x823 & ~0x1a7a;
        gridColumns = 0x10d0 & 0xc10;
        layoutMode = ~0x7fac & 0x410;
        // Must stay the last statement. Anything assigned after it would override the defaults.
        applyDefaults();
    }

    /**
     * Resets every instance field in place, so it can also restore an existing object. It does not
     * reset the static gson.
     */
    public void applyDefaults() {
        // Float products are stored as whatever they round to, not as a neat literal. For example,
        // 5440.0F * 0.029411765F for itemHeight lands at or very near 160.0F, and 136.8824F * 5.0F
        // for panelHeight near 684.4F. Because equals compares float bits exactly, check an
        // expected value against a freshly built instance rather than a typed literal.
        panelWidth = 1516.8049F * 0.4512195F;
        panelHeight = 136.8824F * 5.0F;
        contentWidth = 730.35297F * 0.7010309F;
        contentHeight = 919.5102F * 0.5568182F;
        sidebarWidth = 293.75F * 0.68085104F;
        sidebarHeight = 0.84090906F * 237.83784F;
        // 9.75F * 0.051282052F puts opacity at about 0.5.
        opacity = 9.75F * 0.051282052F;
        itemWidth = 44.536083F * 1.7962962F;
        itemHeight = 5440.0F * 0.029411765F;
        itemSpacing = 1259.9999F * 0.06349207F;
        lineSpacing = 27.461538F * 0.30952382F;
        // 2.5F * 4.8F gives a textSize of about 12.
        textSize = 2.5F * 4.8F;
        // Both scales default to exactly 1.0F and both paddings to exactly 0.0F. These are the
        // only floats here not produced by a product.
        scaleX = 1.0F;
        paddingTop = 0.0F;
        scaleY = 1.0F;
        paddingLeft = 0.0F;
        animationDuration = 0x46bf & ~0x7ec0;
        showFooter = (0x2485 & 0x143) != 0;
        showScrollbar = (0x2e07 & ~0x3ffe) != 0;
        titleColor = ~0x7fe2 & 0x60a;
        showShadow = (0x2083 & 0xa21) != 0;
        showIcons = (~0x71fc & 0x2109) != 0;
        locked = (0x4909 & ~0x6dfe) != 0;
        showSeparator = (0x255 & ~0x3ad6) != 0;
        showHeader = (~0x75fe & 0x1541) != 0;
        showGrid = (0x4c09 & 0x193) != 0;
        showBorder = (0x209 & 0x6c91) != 0;
        headerColor = 0xc & 0x32a4;
        showLabels = (0x295 & 0x4821) != 0;
        sortOrder = 0x585e & ~0x7b2f;
        animated = (0x5b6 & 1) != 0;
        // Same -1 as in the constructor.
        selectedIndex = ~0 & ~0;
        marginLeft = ~0x5978 & 0x4054;
        highlightColor = ~0x5a99 & 0x100c;
        backgroundColor = 0x7aa9 & 0x571;
        accentColor = 0x17aa & 0x80a;
        tabWidth = 0x1806 & 0x21c8;
        iconPadding = 0xd08 & 0x315;
        headerHeight = 0x40e1 & 0x2e35;
        hoverColor = ~0x36f6 & 0x2e;
        titleSize = 0x2480 & 0x4020;
        labelColor = 0x1140 & 0x2983;
        alignment = 0x365 & ~0x675c;
        rowSpacing = ~0x61f4 & 0xa;
        themeId = 0x1808 & 0x2044;
        maxItems = 0x674 & 0x19d1;
        tabHeight = ~0x6ede & 0x4831;
        gravity = 0x101a & 0x21aa;
        textColor = 0x4ac & 0;
        borderWidth = 0x177b & ~0x5faf;
        cornerRadius = 0x1027 & ~0x5ece;
        separatorColor = 0x200b & 0x89a;
        columnSpacing = 0x21 & ~0x717b;
        shadowSize = 0x4a58 & 0x72;
        textStyle = 0x4499 & 0x1113;
        footerHeight = 0x2415 & 0x74;
        zOrder = 0x2058 & ~0x2fff;
        itemPadding = 0x14d0 & ~0x3d7b;
        iconColor = 0x165b & 9;
        displayMode = 0x5c14 & 0x2035;
        minItems = 0x40 & ~0x7c71;
        shadowColor = 0x7940 & 0x62;
        marginBottom = 0x286d & 0x40b;
        labelSize = 0x5023 & ~0x7f6d;
        marginTop = ~0x1f13 & 0xa02;
        borderColor = 0x1228 & 0x520;
        scrollSpeed = 0xb08 & 0x602b;
        buttonColor = 0x7208 & ~0x7ef5;
        orientation = 0x1406 & 0x4001;
        buttonTextColor = 0x4498 & 0xa34;
        selectionColor = 0x29 & 0x49a;
        fontSize = 0x1305 & ~0x5f2c;
        marginRight = 0x2121 & 0x4400;
        gridRows = 0x4a10 & 0x5fe;
        footerColor = 0x1807 & 0x472f;
        disabledColor = 0x284d & 0x1121;
        gridColumns = ~0x4ecf & 0x4459;
        layoutMode = ~0x53ad & 0x4139;
    }

    /**
     * Compares every field one by one; the first mismatch decides the result. The order of checks
     * changes only how soon a mismatch is found, not the answer. The last field checked,
     * headerColor, decides the result when every other field matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return (~0x37fe & 0x691) != 0;
        }
        if (obj == null) {
            return (~0x7d67 & 0x3c47) != 0;
        }
        // Uses exact class identity, not instanceof, so a subclass instance never equals a
        // LayoutParams, and the reverse also holds. This keeps the relation symmetric.
        if (getClass() != obj.getClass()) {
            return (~0x7d67 & 0x3c47) != 0;
        }
        LayoutParams other = (LayoutParams) obj;
        if (separatorColor != other.separatorColor) {
            return (0x1022 & ~0x7e7b) != 0;
        }
        if (shadowSize != other.shadowSize) {
            return (~0x7afe & 0x1084) != 0;
        }
        if (columnSpacing != other.columnSpacing) {
            return (0x81 & 0x4040) != 0;
        }
        if (cornerRadius != other.cornerRadius) {
            return (~0x5fbd & 1) != 0;
        }
        // Float.compare rather than != makes NaN equal to NaN and 0.0F unequal to -0.0F. That
        // agrees with how hashCode treats these values.
        if (Float.compare(other.lineSpacing, lineSpacing) != 0) {
            return (0x2c51 & 0x40a0) != 0;
        }
        if (Float.compare(other.paddingTop, paddingTop) != 0) {
            return (0x2a81 & 0x1500) != 0;
        }
        if (Float.compare(other.scaleX, scaleX) != 0) {
            return (0x120 & 0x659) != 0;
        }
        if (Float.compare(other.paddingLeft, paddingLeft) != 0) {
            return (0x150 & 0x5601) != 0;
        }
        if (Float.compare(other.scaleY, scaleY) != 0) {
            return (~0x576b & 0x1220) != 0;
        }
        if (marginLeft != other.marginLeft) {
            return (0x29 & 0x1b00) != 0;
        }
        if (footerHeight != other.footerHeight) {
            return (~0x3ffe & 0x28e0) != 0;
        }
        if (itemPadding != other.itemPadding) {
            return (0x1610 & 0x288f) != 0;
        }
        if (zOrder != other.zOrder) {
            return (0x1801 & ~0x5fb9) != 0;
        }
        if (textStyle != other.textStyle) {
            return (0x862 & ~0xe72) != 0;
        }
        if (Float.compare(other.panelWidth, panelWidth) != 0) {
            return (0x4d20 & 0x1080) != 0;
        }
        if (Float.compare(other.opacity, opacity) != 0) {
            return (0x4120 & 0x1649) != 0;
        }
        if (Float.compare(other.sidebarWidth, sidebarWidth) != 0) {
            return (0x21e & 0x1821) != 0;
        }
        if (Float.compare(other.sidebarHeight, sidebarHeight) != 0) {
            return (~0x7f7f & 0x502) != 0;
        }
        if (fontSize != other.fontSize) {
            return (0x304d & 0x510) != 0;
        }
        if (gridRows != other.gridRows) {
            return (0x14 & 0x1048) != 0;
        }
        if (marginRight != other.marginRight) {
            return (~0x7dfb & 0x503b) != 0;
        }
        if (selectionColor != other.selectionColor) {
            return (0x287 & ~0x3fdf) != 0;
        }
        if (gravity != other.gravity) {
            return (0x1889 & ~0x3dcf) != 0;
        }
        if (borderWidth != other.borderWidth) {
            return (0x482 & 0x2a14) != 0;
        }
        if (textColor != other.textColor) {
            return (0x5102 & ~0x7f4b) != 0;
        }
        if (tabHeight != other.tabHeight) {
            return (0x4000 & 0x3e84) != 0;
        }
        if (accentColor != other.accentColor) {
            return (~0x5db2 & 0x10a2) != 0;
        }
        if (iconPadding != other.iconPadding) {
            return (0x60c0 & ~0x7acc) != 0;
        }
        if (tabWidth != other.tabWidth) {
            return (~0x4dbf & 0x4031) != 0;
        }
        if (backgroundColor != other.backgroundColor) {
            return (0x1c00 & 0x40a4) != 0;
        }
        if (titleColor != other.titleColor) {
            return (~0x28ef & 0x82a) != 0;
        }
        if (selectedIndex != other.selectedIndex) {
            return (0x1582 & 0x828) != 0;
        }
        if (labelSize != other.labelSize) {
            return (0x49c & ~0x7fff) != 0;
        }
        if (borderColor != other.borderColor) {
            return (0x822 & 0x1440) != 0;
        }
        if (marginTop != other.marginTop) {
            return (0xa & ~0x3b9e) != 0;
        }
        if (marginBottom != other.marginBottom) {
            return (0x24 & ~0x79ff) != 0;
        }
        if (rowSpacing != other.rowSpacing) {
            return (~0x3cf3 & 0x441) != 0;
        }
        if (maxItems != other.maxItems) {
            return (0xa82 & ~0x5fa2) != 0;
        }
        if (themeId != other.themeId) {
            return (0x70 & 0x1001) != 0;
        }
        if (alignment != other.alignment) {
            return (0x4d & ~0x6ffd) != 0;
        }
        if (hoverColor != other.hoverColor) {
            return (0 & 0x6348) != 0;
        }
        if (labelColor != other.labelColor) {
            return (0x4082 & 0x2704) != 0;
        }
        if (titleSize != other.titleSize) {
            return (0x50 & 0x1525) != 0;
        }
        if (headerHeight != other.headerHeight) {
            return (9 & 0x4526) != 0;
        }
        if (Float.compare(other.panelHeight, panelHeight) != 0) {
            return (0xc01 & ~0x6d6f) != 0;
        }
        if (displayMode != other.displayMode) {
            return (0x7a06 & 0x128) != 0;
        }
        if (shadowColor != other.shadowColor) {
            return (0x1d02 & 0x2285) != 0;
        }
        if (minItems != other.minItems) {
            return (0x6008 & ~0x7b7e) != 0;
        }
        if (iconColor != other.iconColor) {
            return (~0x57fd & 0xc) != 0;
        }
        if (gridColumns != other.gridColumns) {
            return (0x808 & ~0x4efe) != 0;
        }
        if (disabledColor != other.disabledColor) {
            return (0x2048 & 0x5316) != 0;
        }
        if (footerColor != other.footerColor) {
            return (~0x76f7 & 0x70e0) != 0;
        }
        if (layoutMode != other.layoutMode) {
            return (0x22 & 0x1091) != 0;
        }
        if (sortOrder != other.sortOrder) {
            return (0x4880 & ~0x7bfa) != 0;
        }
        if (Float.compare(other.contentHeight, contentHeight) != 0) {
            return (0x2026 & 0x181) != 0;
        }
        if (Float.compare(other.itemWidth, itemWidth) != 0) {
            return (0x418 & ~0x677d) != 0;
        }
        if (Float.compare(other.itemHeight, itemHeight) != 0) {
            return (0x815 & 0x4422) != 0;
        }
        if (Float.compare(other.itemSpacing, itemSpacing) != 0) {
            return (0x1830 & ~0x7d7b) != 0;
        }
        if (buttonColor != other.buttonColor) {
            return (0 & 0x2478) != 0;
        }
        if (buttonTextColor != other.buttonTextColor) {
            return (~0x5afc & 0x1000) != 0;
        }
        if (orientation != other.orientation) {
            return (~0x71f5 & 1) != 0;
        }
        if (scrollSpeed != other.scrollSpeed) {
            return (0xc0 & 0x4d15) != 0;
        }
        if (highlightColor != other.highlightColor) {
            return (0x4102 & ~0x4f5a) != 0;
        }
        if (animationDuration != other.animationDuration) {
            return (~0x6f5f & 0x4013) != 0;
        }
        if (Float.compare(other.textSize, textSize) != 0) {
            return (0xcc & ~0x4aff) != 0;
        }
        if (Float.compare(other.contentWidth, contentWidth) != 0) {
            return (0x288e & 0x40) != 0;
        }
        if (showFooter != other.showFooter) {
            return (0x4a1 & 0xa08) != 0;
        }
        if (showScrollbar != other.showScrollbar) {
            return (0x1a02 & 0x45a0) != 0;
        }
        if (showLabels != other.showLabels) {
            return (0x5c04 & 0x2302) != 0;
        }
        if (animated != other.animated) {
            return (~0x7eec & 0x5e20) != 0;
        }
        if (locked != other.locked) {
            return (0x4283 & ~0x77f7) != 0;
        }
        if (showGrid != other.showGrid) {
            return (~0x3bfe & 0x290) != 0;
        }
        if (showShadow != other.showShadow) {
            return (0x730c & ~0x7b7e) != 0;
        }
        if (showSeparator != other.showSeparator) {
            return (0x50b0 & 0x4c) != 0;
        }
        if (showHeader != other.showHeader) {
            return (0x80 & ~0x3ea7) != 0;
        }
        if (showIcons != other.showIcons) {
            return (0x191 & 0x2028) != 0;
        }
        if (showBorder != other.showBorder) {
            return (0x1508 & 0x2a00) != 0;
        }
        // Here the test is == rather than !=. This branch runs when headerColor matches, and the
        // final return covers a mismatch.
        if (headerColor == other.headerColor) {
            return (~0x7fac & 0xc09) != 0;
        }
        return (~0x611f & 0x2009) != 0;
    }

    /**
     * Hands this instance to GeneratorSettings, the settings the
     * generator reads.
     */
    public GeneratorSettings newBuilder() {
        return new GeneratorSettings(this);
    }
}
