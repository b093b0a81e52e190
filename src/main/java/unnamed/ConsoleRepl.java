package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The expression parser's console, a program of its own: java -cp (the client's class path)
 * unnamed.ConsoleRepl reads an expression a line and prints its value, until an empty line.
 */
public class ConsoleRepl {
    public OrbRenderer engine;
    public EllipsoidOreFeature parser;

    /** The entry the Java launcher calls; the loop stands under the console's own name. */
    public static void main(String[] args) {
        runConsole(args);
    }

    public static void runConsole(String[] args){
        ValueBuilder commandEngine = new ValueBuilder(null);
        InputStreamReader reader = new InputStreamReader(System.in);
        BufferedReader bufferedReader = new BufferedReader(reader);
        while (true) {
            try {
                String line = bufferedReader.readLine();
                // an empty line or the end of input stops the console
                if (line == null || line.length() <= 0) return;
                // The same engine is reused for every line.
                ValueProvider value = commandEngine.parse(line);
                // The two checks are independent, so a value of both types prints two lines.
                if (value instanceof ProgressSource) {
                    float progress = ((ProgressSource)value).getProgress();
                    System.out.println(ClientStrings.STRINGS[5] + progress);
                }
                if (value instanceof Tickable) {
                    boolean active = ((Tickable)value).isActive();
                    System.out.println(ClientStrings.STRINGS[5] + active);
                }
            } catch (Exception e) {
                // Any failure, including a parse error, is printed and the loop reads the next
                // line.
                e.printStackTrace();
            }
        }
    }
}
