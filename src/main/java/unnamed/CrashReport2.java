package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
        this.details.addDetail("Game Version", new TextSupplier(this));
        this.details.addDetail("Operating System", new SystemInfoTask(this));
        this.details.addDetail("Java Version", new SystemInfoCollector(this));
        this.details.addDetail("Memory", new MemoryStatsCallable(this));
        this.details.addDetail("JVM Flags", new JvmArgsFormatter(this));
    }

    /** The client's own details: the window library, OpenGL, the shader log, the screen shown, the profiler, the brand and the language; and the client world's entities and player. */
    public void addClientDetails(ParticleApi client) {
        this.details.addDetail("LWJGL", new VersionTask(client));
        this.details.addDetail("OpenGL", new TaskWrapper(client));
        this.details.addDetail("Shaders", new ValueCallable4());
        if (client.currentScreen != null) {
            this.details.addDetail("Screen", new ClassNameCallable(client));
        }
        this.details.addDetail("Profiler position", new ConditionalTextSupplier(client));
        this.details.addDetail("Type", new LocalizedStringCallable(client));
        this.details.addDetail("Client brand", new SignatureTask(client));
        this.details.addDetail("Language", new ValueCallable(client));
        if (client.world != null) {
            ExceptionReport world = this.makeCategory("Client world");
            world.addDetail("Entities", new ReportTask2(client.world));
            world.addDetail("Player class", new ClassNameSupplier(client));
        }
        CrashReporter2.appendSystemInfo(this.details);
        CrashReporter2.submitReport(this, this.details);
    }

    /** The whole report as text: what happened, the error's stack trace, the sections and the details. */
    public String getCompleteReport() {
        StringWriter trace = new StringWriter();
        if (this.cause != null) {
            this.cause.printStackTrace(new PrintWriter(trace));
        }
        return "---- Crash Report ----\n" + new SimpleDateFormat().format(new Date()) + "\nDescription: " + this.description
                + "\n\n" + trace + "\n\n" + this.getDetails() + "\n";
    }

    /** Writes the report with the client's details to crash-reports/ in the game folder; the file, or null. */
    public File saveToGameDir(ParticleApi client, File gameDir) {
        this.addClientDetails(client);
        File file = new File(new File(gameDir, "crash-reports"), "crash-" + new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + "-client.txt");
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            writer.write(this.getCompleteReport());
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CrashReport2 create(Throwable cause, String description) {
        return new CrashReport2(description, cause);
    }

    public static CrashReport2 makeCrashReport(Throwable cause, String description) {
        return wrap(cause, description);
    }

    /** A crash already reported (a WrappedRuntimeException) keeps its own report and sections. */
    public static CrashReport2 wrap(Throwable cause, String description) {
        if (cause instanceof WrappedRuntimeException) {
            return ((WrappedRuntimeException) cause).getReport();
        }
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
