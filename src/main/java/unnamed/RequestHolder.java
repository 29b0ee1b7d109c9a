/*
 * Gets and sets the single MediaControllerInfo request held by the implementer.
 */
package unnamed;

public interface RequestHolder{
	public abstract MediaControllerInfo getRequest();
	public abstract void setRequest(MediaControllerInfo request);
}
