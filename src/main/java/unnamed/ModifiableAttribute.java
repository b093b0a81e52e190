/*
 * Holds a player and a float speed, both set at construction. The speed can later be changed
 * through setSpeed, and the superclass receives null.
 */
package unnamed;

public class ModifiableAttribute extends AbstractWidget2
{
	public ScoreElement scoreElement;
	public CipherState cipher;
	public Player2 player;
	public float speed;
	public PathSegment segment;
	public InputHandler inputHandler;
	public StatusPanel statusPanel;

	public Player2 getPlayer()
	{
		return player;
	}

	public ModifiableAttribute(Player2 gamePlayer, float initialSpeed)
	{
		super(null);
		player = gamePlayer;
		speed = initialSpeed;
	}

	public void setSpeed(float value)
	{
		speed = value;
	}

	public float getSpeed()
	{
		return speed;
	}
}
