package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

public class LineShuffler
{
	public LineSource reader;
	public LineSink writer;
	public SelectionState logger;

	public static void shuffleFile(String[] fileNames) throws IOException
	{
		Path inputFile = Paths.get(LookupStrings.strings[0xA5], new String[0]);
		Path outputFile = Paths.get(LookupStrings.strings[0xA6], new String[0]);
		List<String> lines = Files.readAllLines(inputFile);
		Collections.shuffle(lines);
		// With no options, Files.write creates the output or truncates an existing file. The whole
		// input was held in memory for the shuffle.
		Files.write(outputFile, lines, new OpenOption[0]);
		System.out.println(LookupStrings.strings[0xA7] + lines.size() + LookupStrings.strings[0xA8] + inputFile + LookupStrings.strings[0xA9] + outputFile);
	}
}
