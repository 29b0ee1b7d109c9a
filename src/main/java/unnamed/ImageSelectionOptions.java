/*
 * Holds nullable maximum width and height and a quality value with value semantics: equals and
 * hashCode both go through DeepEquals over the same three fields, and toString lists them in
 * order.
 */
package unnamed;

/**
 * Size limits and quality for selected images.
 */
public final class ImageSelectionOptions {
    public ImageSelectionOptions(Double maxWidth, Double maxHeight, long quality) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
    }
    public final Double maxWidth;
    public final Double maxHeight;
    public final long quality;
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so null and objects of any other type are never equal.
        if (o == null || !o.getClass().equals(ImageSelectionOptions.class)) {
            return false;
        }
        ImageSelectionOptions imageSelectionOptions = (ImageSelectionOptions)o;
        // quality is boxed to a Long before it is passed to DeepEquals.
        return DeepEquals.deepEquals(this.maxWidth, imageSelectionOptions.maxWidth) && DeepEquals.deepEquals(this.maxHeight, imageSelectionOptions.maxHeight) && DeepEquals.deepEquals(this.quality, imageSelectionOptions.quality);
    }
    @Override
    public final int hashCode() {
        // Seeds the hash with the class's hash and folds in each field with multiplier 31, in the
        // field order equals uses, so equal objects hash alike.
        return ((((ImageSelectionOptions.class.hashCode() * 31 + DeepEquals.deepHashCode(this.maxWidth)) * 31 + DeepEquals.deepHashCode(this.maxHeight)) * 31) + DeepEquals.deepHashCode(this.quality));
    }
    @Override
    public final String toString() {
        return "ImageSelectionOptions(maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ", quality=" + this.quality + ")";
    }
}
