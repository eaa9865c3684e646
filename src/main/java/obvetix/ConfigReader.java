/*
 * Loads a Java properties file and exposes three settings with fallbacks. The output directory
 * falls back to the folder part of the file's absolute path. The output file name falls back to
 * "SIPMessage.txt" and the input path to "input.txt".
 */
package obvetix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class ConfigReader {
	private String OUTPUT_DIRECTORY;
	private String OUTPUT_FILE_NAME;
	private String INPUT_FILE_PATH;

	public ConfigReader(String filename) throws IOException {
		Properties props = new Properties();
		// An IOException from opening or loading the file goes to the caller.
		FileInputStream fis = new FileInputStream(filename);
		File f1 = new File(filename);
		props.load(fis);

		/*
		 * Input File
		 */
		String filepath = f1.getAbsolutePath();
		// strip the file name to get its directory
		String newfilepath = filepath.replace(filename, "");
		fis.close();
																

		/*
		 * Get The Custom Properties
		 */
		this.OUTPUT_DIRECTORY = props.getProperty("OUTPUT_DIRECTORY", newfilepath);
		this.OUTPUT_FILE_NAME = props.getProperty("OUTPUT_FILE_NAME", "SIPMessage.txt");
		this.INPUT_FILE_PATH = props.getProperty("INPUT_FILE_PATH", "input.txt");
		
		
	}

	public String getOUTPUT_DIRECTORY() {
		return OUTPUT_DIRECTORY;
	}

	public void setOUTPUT_DIRECTORY(String OUTPUT_DIRECTORY) {
		this.OUTPUT_DIRECTORY = OUTPUT_DIRECTORY;
	}

	public String getINPUT_FILE_PATH() {
		return INPUT_FILE_PATH;
	}

	public void setINPUT_FILE_PATH(String iNPUT_FILE_PATH) {
		INPUT_FILE_PATH = iNPUT_FILE_PATH;
	}

	public String getOUTPUT_FILE_NAME() {
		return OUTPUT_FILE_NAME;
	}
	
	
}
