package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A crash report: what was being done, the throwable, the client's details and the sections
 * (ExceptionReport) that the code adds while the error travels up.
 */
public class CrashReport2 {

    public String description;
    public Throwable cause;
    public ExceptionReport details;
    public List<ExceptionReport> sections = new ArrayList<>();

    public CrashReport2(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
        this.details = new ExceptionReport(this, "System Details");
    }

    public static CrashReport2 create(Throwable cause, String description) {
        return new CrashReport2(description, cause);
    }

    public static CrashReport2 makeCrashReport(Throwable cause, String description) {
        return create(cause, description);
    }

    public static CrashReport2 wrap(Throwable cause, String description) {
        return create(cause, description);
    }

    /** Adds a section with the name, with the stack from here down to the caller that made it. */
    public ExceptionReport makeCategory(String name) {
        ExceptionReport section = new ExceptionReport(this, name);
        section.captureStack(0);
        this.sections.add(section);
        return section;
    }

    public ExceptionReport addCategory(String name) {
        return this.makeCategory(name);
    }

    public ExceptionReport addSection(String name) {
        return this.makeCategory(name);
    }

    public ExceptionReport section(String name) {
        return this.makeCategory(name);
    }

    public ExceptionReport getSection(String name) {
        return this.makeCategory(name);
    }

    public ExceptionReport setTitle(String name) {
        return this.makeCategory(name);
    }

    /** The section of the client's own details. */
    public ExceptionReport getHandler() {
        return this.details;
    }

    public Throwable getThrowable() {
        return this.cause;
    }

    public String getDescription() {
        return this.description;
    }

    /** What was being done when the error came. */
    public String getSource() {
        return getDescription();
    }

    /** The sections and the client's details, as the report text lists them. */
    public String getDetails() {
        StringBuilder sb = new StringBuilder();
        for (ExceptionReport section : sections) {
            section.appendTo(sb);
            sb.append("\n\n");
        }
        details.appendTo(sb);
        return sb.toString();
    }
}
