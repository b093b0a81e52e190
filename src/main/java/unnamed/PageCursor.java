package unnamed;

/**
 * Only declared as a field type (JsonPageList); nothing calls a member on it. The arrow renderer
 * that named it draws the arrow, Projectile3.
 */
public class PageCursor {
}
