package app.bridge;

import android.widget.ImageView;

import app.util.CollectionsUtil;

import java.util.Iterator;

public final class TagHolder {
    public final Object[] items;

    public TagHolder(Object[] items) {
        this.items = items;
    }

    public Object tagOrEmpty(Object obj) {
        ImageView imageView = (ImageView) obj;
        Object tag = imageView != null ? imageView.getTag() : null;

        return tag != null ? tag : "";
    }

    public Iterator<ImageView> imageViews() {
        return CollectionsUtil.iterator(this.items);
    }
}
