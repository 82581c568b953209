/* Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served by any registry): only the members the app calls. */
package cn.hadcn.keyboard.media;

/** An entry of the media panel (photo, camera, ...): a tap calls listener.onMediaClick(id). */
public class MediaBean {
    public interface MediaListener {
        void onMediaClick(int id);
    }

    public final int id;
    public final int drawableId;
    public final String label;
    public final MediaListener listener;

    public MediaBean(int id, int drawableId, String label, MediaListener listener) {
        this.id = id;
        this.drawableId = drawableId;
        this.label = label;
        this.listener = listener;
    }
}
