/*
 * Calls Traffic_Analysis.Make_Syntactic_Parse_Tree directly on arrays of message lines and
 * compares the whole returned vector string. Each constant is a well-formed line, and the expected
 * strings show what each rule changes: the label, the request-line slots 1 to 3, the blank-line
 * slot 4, the section slot 5, and the header slots. MANDATORY is what the seven header constants
 * give together. From the cases below, these slots follow the header names alphabetically: 6
 * Call-ID, 7 Contact, 8 CSeq, 9 From, 10 Max-Forwards, 11 To, 12 Via.
 */
package obvetix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules of Make_Syntactic_Parse_Tree, each case checked on the whole vector it gives. */
public class Traffic_AnalysisTest {
    static final String REQUEST_LINE = "INVITE sip:bob@biloxi.com SIP/2.0";
    static final String VIA = "Via: SIP/2.0/UDP pc33.atlanta.com;branch=z9hG4bK776asdhds";
    static final String MAX_FORWARDS = "Max-Forwards: 70";
    static final String TO = "To: Bob <sip:bob@biloxi.com>";
    static final String FROM = "From: Alice <sip:alice@atlanta.com>;tag=1928301774";
    static final String CALL_ID = "Call-ID: a84b4c76e66710@pc33.atlanta.com";
    static final String CSEQ = "CSeq: 314159 INVITE";
    static final String CONTACT = "Contact: <sip:alice@pc33.atlanta.com>";
    static final String MANDATORY = "6:1 7:1 8:1 9:1 10:1 11:1 12:1 ";

    private static String parse(String... lines) {
        // The line count is passed separately from the array; here it is always the whole array.
        return new Traffic_Analysis().Make_Syntactic_Parse_Tree(lines, lines.length);
    }

    @Test
    public void requestLineMustBeAnInviteToAGoodURIInSIPVersionWithThreeTokens() {
        // A wrong method gives 1:-1, and no slots 2, 3 or any header slot follow, not even 12 for
        // the Via line.
        assertEquals("-1 1:-1 4:-1 5:1 ", parse("BYE sip:bob@biloxi.com SIP/2.0", VIA, ""));
        assertEquals("-1 1:1 2:-1 4:-1 5:1 ", parse("INVITE bob@biloxi.com SIP/2.0", VIA, ""));
        assertEquals("-1 1:1 2:1 3:-1 4:-1 5:1 ", parse("INVITE sip:bob@biloxi.com HTTP/1.1", VIA, ""));
        // A doubled space or a missing version counts against slot 1, like a wrong method, not
        // against the URI or version slots.
        assertEquals("-1 1:-1 4:-1 5:1 ", parse("INVITE  sip:bob@biloxi.com SIP/2.0", VIA, ""));
        assertEquals("-1 1:-1 4:-1 5:1 ", parse("INVITE sip:bob@biloxi.com", VIA, ""));
        // A bracketed IPv6 host passes in both the request URI and Via, so slots 1 to 3 and 12 are
        // set.
        assertEquals("-1 1:1 2:1 3:1 4:1 5:1 12:1 ", parse("INVITE sip:bob@[2001:db8::1] SIP/2.0",
                "Via: SIP/2.0/UDP [2001:db8::1]:5060;branch=z9hG4bK776asdhds", ""));
    }

    @Test
    public void feature4IsOneOnlyForASingleBlankLineAndABlankLineOutsideTheHeadersEndIsAnError() {
        // Exactly one closing blank line gives 4:1 and, with every mandatory header present, label
        // +1.
        assertEquals("+1 1:1 2:1 3:1 4:1 5:1 " + MANDATORY,
                parse(REQUEST_LINE, VIA, MAX_FORWARDS, TO, FROM, CALL_ID, CSEQ, CONTACT, ""));
        // Without the blank line slot 4 is -1, yet the label stays +1.
        assertEquals("+1 1:1 2:1 3:1 4:-1 5:1 " + MANDATORY,
                parse(REQUEST_LINE, VIA, MAX_FORWARDS, TO, FROM, CALL_ID, CSEQ, CONTACT));
        // A second blank line also gives 4:-1, and here the label turns to -1.
        assertEquals("-1 1:1 2:1 3:1 4:-1 5:1 " + MANDATORY,
                parse(REQUEST_LINE, VIA, MAX_FORWARDS, TO, FROM, CALL_ID, CSEQ, CONTACT, "", ""));
        // A blank line straight after the request line sets 4:1, but the Via after it is not
        // counted (no slot 12).
        assertEquals("-1 1:1 2:1 3:1 4:1 5:1 ", parse(REQUEST_LINE, "", VIA));
    }

    @Test
    public void unknownLinesAndLinesInTheWrongSectionAreRejected() {
        // An unknown line, or a body line before the blank line, sets slot 5 to -1 and slot 4 to
        // -1.
        assertEquals("-1 1:1 2:1 3:1 4:-1 5:-1 12:1 ", parse(REQUEST_LINE, VIA, "hello world", ""));
        assertEquals("-1 1:1 2:1 3:1 4:-1 5:-1 12:1 ", parse(REQUEST_LINE, VIA, "v=0", ""));
        // After the blank line v=0 counts in slot 53, while a header there sets 5:-1 and is not
        // counted in slot 10.
        assertEquals("-1 1:1 2:1 3:1 4:1 5:-1 12:1 53:1 ", parse(REQUEST_LINE, VIA, "", "v=0", MAX_FORWARDS));
    }

    @Test
    public void mandatoryHeadersMustEachBeThereOnceButContactAndViaMayRepeat() {
        // Leaving out Call-ID drops slot 6 and makes the label -1.
        assertEquals("-1 1:1 2:1 3:1 4:1 5:1 7:1 8:1 9:1 10:1 11:1 12:1 ",
                parse(REQUEST_LINE, VIA, MAX_FORWARDS, TO, FROM, CSEQ, CONTACT, ""));
        // A repeated CSeq is counted as 2 and makes the label -1.
        assertEquals("-1 1:1 2:1 3:1 4:1 5:1 6:1 7:1 8:2 9:1 10:1 11:1 12:1 ",
                parse(REQUEST_LINE, VIA, MAX_FORWARDS, TO, FROM, CALL_ID, CSEQ, CSEQ, CONTACT, ""));
        // Via and Contact counted twice still leave the label at +1.
        assertEquals("+1 1:1 2:1 3:1 4:1 5:1 6:1 7:2 8:1 9:1 10:1 11:1 12:2 ",
                parse(REQUEST_LINE, VIA, VIA, MAX_FORWARDS, TO, FROM, CALL_ID, CSEQ, CONTACT, CONTACT, ""));
    }

    /**
     * The timeout fails the test if the From pattern backtracks for a long time on the last case.
     */
    @Test(timeout = 10000)
    public void fromAndToTakeAnAngleBracketedURIWithOrWithoutADisplayName() {
        assertEquals("+1 1:1 2:1 3:1 4:1 5:1 " + MANDATORY, parse(REQUEST_LINE, VIA, MAX_FORWARDS,
                "To: <sip:bob@biloxi.com>", "From: <sip:alice@atlanta.com>;tag=1928301774", CALL_ID, CSEQ, CONTACT, ""));
        assertEquals("+1 1:1 2:1 3:1 4:1 5:1 " + MANDATORY, parse(REQUEST_LINE, VIA, MAX_FORWARDS,
                "To: \"Bob O'Brien\" <sip:bob@biloxi.com>", FROM, CALL_ID, CSEQ, CONTACT, ""));
        // A long token with no "<" after it fails at once instead of backtracking for minutes.
        assertEquals("-1 1:1 2:1 3:1 4:-1 5:1 9:-1 12:1 ",
                parse(REQUEST_LINE, VIA, "From: alice_of_atlanta_com_and_of_biloxi_com;tag=1928301774", ""));
    }

    @Test
    public void aValueThatFailsItsPatternMarksItsSlotMinusOne() {
        assertEquals("-1 1:1 2:1 3:1 4:-1 5:1 10:-1 12:1 ", parse(REQUEST_LINE, VIA, "Max-Forwards: seventy", ""));
        assertEquals("-1 1:1 2:1 3:1 4:-1 5:1 12:1 24:-1 ", parse(REQUEST_LINE, VIA, "Content-Length: none", ""));
        // An SDP line with an empty value gives 53:-1 and label -1, even with slots 4 and 5 at 1.
        assertEquals("-1 1:1 2:1 3:1 4:1 5:1 " + MANDATORY + "53:-1 ",
                parse(REQUEST_LINE, VIA, MAX_FORWARDS, TO, FROM, CALL_ID, CSEQ, CONTACT, "", "v="));
    }

    @Test
    public void compactHeaderNamesCountAsTheirFullNames() {
        // The compact names v, t, f, i and m fill the same slots as their full names, and e, l and
        // c add slots 22, 24 and 25.
        assertEquals("+1 1:1 2:1 3:1 4:1 5:1 " + MANDATORY + "22:1 24:1 25:1 ",
                parse(REQUEST_LINE, "v: SIP/2.0/UDP pc33.atlanta.com;branch=z9hG4bK776asdhds", MAX_FORWARDS,
                        "t: Bob <sip:bob@biloxi.com>", "f: Alice <sip:alice@atlanta.com>;tag=1928301774",
                        "i: a84b4c76e66710@pc33.atlanta.com", CSEQ, "m: <sip:alice@pc33.atlanta.com>",
                        "e: gzip", "l: 0", "c: application/sdp", ""));
    }
}
