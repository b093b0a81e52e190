package unnamed;

/** The four values a crash-report detail (FormattedValuesCallable) fills its line's template with, in order. */
public class ReportSource {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public static Object firstPart(ReportSource source) {
        return source.first;
    }

    public static Object secondPart(ReportSource source) {
        return source.second;
    }

    public static Object thirdPart(ReportSource source) {
        return source.third;
    }

    public static Object fourthPart(ReportSource source) {
        return source.fourth;
    }
}
