/*
 * RenderOptions extension that also supplies a World4 through getRequest.
 */
package unnamed;

public interface RequestProvider extends RenderOptions
{
    World4 getRequest();
}
