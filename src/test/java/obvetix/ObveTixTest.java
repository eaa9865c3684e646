/*
 * Drives ObveTix.main end to end. Each test writes its own input.properties and a log whose
 * messages end with $ENDFILE$ lines, runs main with no arguments, and compares the output file
 * line by line with the expected vectors. The INVITE and REGISTER fixtures are paired with the
 * exact vector line each one should produce. Tests share one working folder, so each writes every
 * file it needs before running, and runAndRead clears the output first.
 */
package obvetix;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Runs ObveTix.main in Surefire's working folder (target/test-run), where each test writes its
 * own input.properties and log.
 */
public class ObveTixTest {
    static final String INVITE = "INVITE sip:bob@biloxi.com SIP/2.0\n"
            + "Via: SIP/2.0/UDP pc33.atlanta.com;branch=z9hG4bK776asdhds\n"
            + "Max-Forwards: 70\n"
            + "To: Bob <sip:bob@biloxi.com>\n"
            + "From: Alice <sip:alice@atlanta.com>;tag=1928301774\n"
            + "Call-ID: a84b4c76e66710@pc33.atlanta.com\n"
            + "CSeq: 314159 INVITE\n"
            + "Contact: <sip:alice@pc33.atlanta.com>\n"
            + "Content-Type: application/sdp\n"
            + "Content-Length: 142\n"
            + "\n"
            + "v=0\n"
            + "o=alice 2890844526 2890844526 IN IP4 pc33.atlanta.com\n"
            + "s=Session SDP\n"
            + "c=IN IP4 192.0.2.101\n"
            + "t=0 0\n"
            + "m=audio 49172 RTP/AVP 0\n"
            + "a=rtpmap:0 PCMU/8000\n";
    /**
     * Expected line for INVITE: the label +1, then index:value pairs, each followed by a space,
     * including the last one.
     */
    static final String INVITE_VECTOR = "+1 1:1 2:1 3:1 4:1 5:1 6:1 7:1 8:1 9:1 10:1 11:1 12:1 24:1 25:1 "
            + "47:1 48:1 49:1 50:1 51:1 52:1 53:1 ";
    static final String REGISTER = "REGISTER sip:registrar.biloxi.com SIP/2.0\n"
            + "Via: SIP/2.0/UDP bobspc.biloxi.com:5060;branch=z9hG4bKnashds7\n"
            + "\n";
    /**
     * REGISTER gives label -1 with only slots 1, 4 and 5, so a bad request line leaves no header
     * slots in the line.
     */
    static final String REGISTER_VECTOR = "-1 1:-1 4:-1 5:1 ";

    /**
     * Creates missing parent folders so nested paths such as logs/my calls.log can be written; a
     * bare file name has no parent, and the null check skips it.
     */
    private static void write(String path, String text) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> runAndRead(String output) throws IOException {
        // Deleting first means a run that writes nothing makes readAllLines throw, instead of
        // passing on a file left by an earlier test.
        new File(output).delete();
        ObveTix.main(new String[0]);
        return Files.readAllLines(new File(output).toPath(), StandardCharsets.UTF_8);
    }

    @Test
    public void readsTheLogAndWritesTheVectorsWhereInputPropertiesSays() throws IOException {
        // OUTPUT_DIRECTORY is given as an absolute path, and the folder is created beforehand.
        File out = new File("vectors");
        out.mkdirs();
        write("input.properties", "INPUT_FILE_PATH=logs/my calls.log\nOUTPUT_FILE_NAME=vectors.txt\n"
                + "OUTPUT_DIRECTORY=" + out.getAbsolutePath() + "\n");
        // Markers in any case end a message; the unended lines after the last one are not read.
        // A message may have more than 100 lines.
        write("logs/my calls.log", INVITE + "$ENDFILE$\n" + REGISTER + "$endfile$\n"
                + INVITE + "a=sendrecv\n".repeat(100) + "$ENDFILE$\n" + "INVITE sip:carol@chicago.com SIP/2.0\n");
        // The third message differs only at slot 47, from 1 to 101, which matches its one a=rtpmap
        // line plus the 100 added a=sendrecv lines; the trailing unended INVITE adds no fourth
        // line.
        assertEquals(Arrays.asList(INVITE_VECTOR, REGISTER_VECTOR, INVITE_VECTOR.replace("47:1 ", "47:101 ")),
                runAndRead("vectors/vectors.txt"));
    }

    @Test
    public void fallsBackToInputTxtAndSIPMessageTxtBesideTheSettings() throws IOException {
        // With an empty settings file, main reads input.txt and writes SIPMessage.txt in the
        // working folder.
        write("input.properties", "");
        write("input.txt", REGISTER + "$ENDFILE$\n");
        assertEquals(Arrays.asList(REGISTER_VECTOR), runAndRead("SIPMessage.txt"));
    }

    @Test
    public void convertsFullBatchesOf200MessagesAndTheLeftover() throws IOException {
        StringBuilder log = new StringBuilder();
        // 401 messages make two full batches of 200 plus one leftover; alternating the types
        // checks that output order follows input order.
        for (int i = 0; i < 401; i++) {
            log.append(i % 2 == 0 ? INVITE : REGISTER).append("$ENDFILE$\n");
        }
        write("input.properties", "INPUT_FILE_PATH=batches.log\nOUTPUT_FILE_NAME=batches.txt\n");
        write("batches.log", log.toString());
        List<String> vectors = runAndRead("batches.txt");
        assertEquals(401, vectors.size());
        for (int i = 0; i < 401; i++) {
            assertEquals(i % 2 == 0 ? INVITE_VECTOR : REGISTER_VECTOR, vectors.get(i));
        }
    }
}
