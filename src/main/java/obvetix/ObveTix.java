/*
 * Turns a log of messages, each ended by a "$ENDFILE$" line, into one output line per message,
 * using paths and names from input.properties through ConfigReader. Lines are read into batches of
 * 200 messages. Each message's lines are gathered in FileContent and passed to
 * Traffic_Analysis.Make_Syntactic_Parse_Tree, which returns a vector string. Vectors are held in a
 * buffer of 100000 and written to the output file whenever it fills and once more at the end, with
 * progress and elapsed time printed to the console.
 */
package obvetix;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

//P.S. Other than SIP messages, insure that no other Message Form contains "$ENDFILE$" line.
public class ObveTix {

    /**
     * Static and public, so it can be reached without an ObveTix instance; it is assigned at the
     * start of main.
     */
    public static ConfigReader configuration;

    public static void main(String[] args) throws IOException {
        String input_file = "input.properties";

        // The name is relative, so it is resolved against the current working directory.
        configuration = new ConfigReader(input_file);

        String InputFilePath = configuration.getINPUT_FILE_PATH(); // Traffic Data Log file path
        String OutputFileName = configuration.getOUTPUT_FILE_NAME();

        FileWriter fstream = new FileWriter(new File(configuration.getOUTPUT_DIRECTORY(), OutputFileName));
        PrintWriter out = new PrintWriter(fstream);

        FileInputStream finstream = new FileInputStream(
                InputFilePath);
        DataInputStream in = new DataInputStream(finstream);
        BufferedReader br = new BufferedReader(new InputStreamReader(in));

        // Counts the lines of the current message copied into FileContent; only the first line
        // entries are passed on, so older entries past that count are ignored.
        int line = 0;
        String strLine = "";

        int BufferSize = 0;
        int OutBufferSize = 0;
        // msg_limit is the number of messages per read batch; out_buffer_limit is the number of
        // vectors held before they are written.
        int msg_limit = 200;
        int out_buffer_limit = 100000;
        int count_msg = 0;
        int msg_cycles = 0;

        String[] InputBuffer = new String[100000];
        // Holds one message, which can be as long as a whole batch in InputBuffer.
        String[] FileContent = new String[InputBuffer.length];
        String[] Input_Traffic_Buffer = new String[out_buffer_limit];

        long start = System.currentTimeMillis();
        Traffic_Analysis tr = new Traffic_Analysis();
        // Marker lines are kept in InputBuffer so the second pass can find where each message
        // ends.
        while ((strLine = br.readLine()) != null) {
            if (count_msg < msg_limit) {
                InputBuffer[BufferSize++] = strLine;
                if (strLine.equalsIgnoreCase("$ENDFILE$"))// End of one message
                {
                    count_msg++;
                }
            }
            // Walks the full batch: ordinary lines accumulate in FileContent, and each marker
            // converts the gathered message and restarts line at 0.
            if (count_msg == msg_limit) {
                for (int i = 0; i < BufferSize; i++) {
                    if (!InputBuffer[i].equalsIgnoreCase("$ENDFILE$")) {
                        FileContent[line] = InputBuffer[i];
                        line++;
                    }
                    if (InputBuffer[i].equalsIgnoreCase("$ENDFILE$")) {
                        String Traffic_Vector = tr
                                .Make_Syntactic_Parse_Tree(FileContent, line);
                        line = 0;

                        if (OutBufferSize < out_buffer_limit) {
                            Input_Traffic_Buffer[OutBufferSize] = Traffic_Vector;
                            OutBufferSize++;
                        }
                        // Writes the full buffer; after the 100000th vector, msg_cycles becomes 1
                        // and "100000 SIP messages..." is printed.
                        if (OutBufferSize == out_buffer_limit) {
                            for (int k = 0; k < OutBufferSize; k++) {
                                out.println(Input_Traffic_Buffer[k]);
                            }
                            msg_cycles++;
                            System.out.println(((msg_cycles) * out_buffer_limit)
                                    + " SIP messages are transformed in to vectors.");
                            OutBufferSize = 0;
                        }

                    }
                }
                BufferSize = 0;
                count_msg = 0;
            }
        }
        // Handles the last partial batch after end of input; lines after the final marker never
        // reach a marker, so they are not converted.
        if (count_msg < msg_limit) {
            for (int i = 0; i < BufferSize; i++) {
                if (!InputBuffer[i].equalsIgnoreCase("$ENDFILE$")) {
                    FileContent[line] = InputBuffer[i];
                    line++;
                }
                if (InputBuffer[i].equalsIgnoreCase("$ENDFILE$")) {
                    String Traffic_Vector = tr.Make_Syntactic_Parse_Tree(
                            FileContent, line);
                    line = 0;

                    if (OutBufferSize < out_buffer_limit) {
                        Input_Traffic_Buffer[OutBufferSize] = Traffic_Vector;
                        OutBufferSize++;
                    } else {
                        for (int k = 0; k < OutBufferSize; k++) {
                            out.println(Input_Traffic_Buffer[k]);
                        }
                        msg_cycles++;
                        System.out.println((msg_cycles * out_buffer_limit)
                                + " SIP messages are transformed in to vectors.");
                        OutBufferSize = 0;
                        Input_Traffic_Buffer[OutBufferSize++] = Traffic_Vector;
                    }

                }
            }
        }

        // Writes the vectors left over from the last cycle.
        for (int k = 0; k < OutBufferSize; k++) {
            out.println(Input_Traffic_Buffer[k]);
        }

        out.close();
        br.close();

        // For example, msg_cycles 2 and OutBufferSize 350 give 200350.
        System.out.println(((msg_cycles * out_buffer_limit) + OutBufferSize)
                + " SIP messages are transformed in to vectors.");

        long elapsedTimeMillis = System.currentTimeMillis() - start;

        // For example, 90000 ms divided by 60000 gives 1.5 minutes.
        float elapsedTimeMin = elapsedTimeMillis / (60 * 1000F);
        System.out.println("Time required : " + elapsedTimeMin + "Minutes");
    }
}
