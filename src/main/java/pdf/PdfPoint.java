package pdf;

/** A point of a page, in page values or in view pixels. */
public final class PdfPoint {
    public double x;
    public double y;

    public PdfPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static PdfPoint of(double x, double y) {
        return new PdfPoint(x, y);
    }
}
