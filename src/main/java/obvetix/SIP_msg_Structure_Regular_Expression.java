/*
 * Builds Java regular-expression strings for a SIP request URI, the SIP version token and many SIP
 * header lines, modelled on the grammar rules quoted in the comments. The constructor combines
 * small local fragments (whitespace, separators, tokens, hosts, URIs, parameters) into larger ones
 * and stores each finished pattern in a private field, which a matching getter returns. A fragment
 * has to be defined before it is concatenated into a later one, so the statement order in the
 * constructor follows the dependency order. Only the constructor assigns the fields, so the
 * strings are fixed once an instance exists. None of the patterns carries ^ or $ anchors, so a
 * whole-string match such as Matcher.matches is what ties one to a complete header line.
 */
package obvetix;

/**
 *
 * Regular expression of Grammar for all SIP header
 *
 */
public class SIP_msg_Structure_Regular_Expression {
    /**
     * Request-URI pattern: a SIP URI, a SIPS URI or any absolute URI, with no header name or colon
     * in front.
     */
    private String Request_URI;
    private String SIP_Version; //(SIP)/DIGIT.DIGIT
    /**
     * Bare sip: URI pattern, also embedded in Request_URI and in the address part of From, To and
     * other headers.
     */
    private String SIP_URI;
    private String Accept;//(Accept)HCOLON (acceptrange(COMMA acceptrange)*)?
    private String Accept_Encoding;//(Accept-Encoding)HCOLON(encoding(COMMA encoding)*)?
    private String Accept_Language; //(Accept-Language)HCOLON (language (COMMA language)*)?
    /**
     * Alert-Info        =  "Alert-Info" HCOLON alert-param *(COMMA alert-param)
     * alert-param       =  LAQUOT absoluteURI RAQUOT *( SEMI generic-param )
     */
    private String Alert_Info;//(Alert-Info)HCOLON alert-param(COMMA alert-param)*
    /**
     * Allow             =  "Allow" HCOLON
     *                      [Method *(COMMA Method)]
     */
    private String Allow;//(Allow)HCOLON([Method *(COMMA Method)]
    private String Authorization;//(Authorization)HCOLON credentials
    private String Authentication_Info;
    private String Call_Info;
    private String Call_ID;//(Call-ID|i)HCOLON callid
    private String Contact;
    private String Content_Disposition;
    private String Content_Language;
    private String Content_Encoding;
    private String Content_Length;
    private String Content_Type;
    private String CSeq;//(CSeq)HCOLON
    private String Date;
    private String Error_Info;
    private String Expires;
    private String From;//(From|f)HCOLON
    private String In_Reply_To;
    private String Max_Forwards;
    private String MIME_Version;
    private String Organization;
    private String Priority;
    private String Proxy_Authorization;
    private String Proxy_Authenticate;
    private String Proxy_Require;
    private String Reply_To;
    private String Require;
    private String Retry_After;
    private String Record_Route;
    private String Route;
    private String Subject;
    private String Supported;

    private String Server;
    private String To;//(To|t)HCOLON
    private String Timestamp;
    private String Unsupported;
    private String User_Agent;
    private String Via;//(Via|v)HCOLON via-parm *(COMMA via-parm)
    private String WWW_Authenticate;
    private String Warning;

    /**
     * Builds every pattern field. Each local String is a regex fragment named after a grammar
     * rule, and later fragments embed earlier ones by plain concatenation, so moving a definition
     * below its first use stops the class compiling. The constructor is package-private, so only
     * classes in obvetix can create an instance.
     */
    SIP_msg_Structure_Regular_Expression() {
        String Alpha = "\\p{Alpha}";
        String Digit = "\\p{Digit}";
        String AlphaNum = "\\p{Alnum}";
        String BIT = "[01]";
        String OCTET = "([01]){8}";
        String VCHAR = "\\p{Graph}";
        // Java character-class intersection: printable or control characters minus the space, so
        // 'a' and a tab fit but ' ' does not.
        String CHAR = "[\\p{Print}\\p{Cntrl}&&[^ ]]";//additional operations, intersection
        String HEXDIG = "\\p{XDigit}";
        // Union of digits and lowercase a-f only, so an uppercase 'A' does not fit; used below for
        // the 32-digit digest response and the 8-digit nonce count.
        String LHEX = "[" + Digit + "[a-f]]";//additional operations, union
        String HTAB = "\\t";
        String SP = " ";
        String LF = "\\n";
        String DQUOTE = "\"";
        String CR = "\\r";
        
        String CRLF = "\\r\\n";// CR LF
        String WSP = "[" + SP + HTAB + "]"; // space or horizontal tab
        // Any run of spaces, tabs, CR or LF followed by at least one space or tab, so a folded "
        // \r\n\t" fits but a bare "\r\n" does not, because the final mandatory WSP is missing; SWS
        // makes the whole thing optional.
        String LWS = "([" + WSP + CRLF + "])*" + "(" + WSP + ")+";//linear whitespace, allow folding multiple header lines
        String SWS = "(" + LWS + ")?";//separator whitespace
        // Only spaces and tabs may come before the colon, and SWS after it allows optional folded
        // whitespace, so "Call-ID : x" and "Call-ID:x" both fit this part.
        String HCOLON = "([" + SP + HTAB + "])*" + ":" + SWS;// colon
        // STAR, SLASH, EQUAL and the other separators wrap their character in SWS on both sides,
        // so "a = b" and "a=b" both fit EQUAL; LAQUOT, RAQUOT, LDQUOT and RDQUOT pad only the
        // outer side of the bracket or quote.
        String STAR = SWS + "\\*" + SWS;//asterisk
        String SLASH = SWS + "/" + SWS; //slash (/)
        String EQUAL = SWS + "=" + SWS;// equal
        /**
         * LPAREN openning parentheses
         */
        String LPAREN = SWS + "\\(" + SWS;
        String RPAREN = SWS + "\\)" + SWS; //closing parentheses        
        String RAQUOT = ">" + SWS; //>
        String LAQUOT = SWS + "<";// SWS "<"
        String COMMA = SWS + "," + SWS; //,
        String SEMI = SWS + ";" + SWS; //;
        String COLON = SWS + ":" + SWS;//:
        String LDQUOT = SWS + DQUOTE; //opening double quote
        String RDQUOT = DQUOTE + SWS;//closing double quote

        String Reserved = "[;/\\?:@&=\\+$,]";
        String Mark = "[-_\\.!~\\*'\\(\\)]";
        String Unreserved = "[" + AlphaNum + Mark + "]";
        String Escaped = "%" + HEXDIG + HEXDIG;


        // One or more characters from the alphanumerics and - . ! % * _ + ` ' ~; a space, ';',
        // '=', '<' or '/' ends a Token, which is how names and values stop at the next delimiter.
        String Token = "([" + AlphaNum + "-\\.!%\\*_\\+`'~" + "])+";
        String separators = "[\\(\\)<>@,;:\\" + DQUOTE + "/\\[\\]\\?={}" + SP + HTAB + "]";
        String word = "([" + AlphaNum + "-\\.!%\\*_\\+`'~\\(\\)<>:\\" + DQUOTE + "/\\[\\]\\?{}" + "])+";

        //%x80-10FFFF UTF8_NONASCII
        //%x00-08 / %x0B-0C / %x0E-7F TEXT_UTF8char
        //%x80-BF UTF8_CONT
        String TEXT_UTF8char = "[" + "\\p{ASCII}" + "[^\\p{ASCII}]]";
        String UTF8_NONASCII = "[^\\p{ASCII}]";
        String UTF8_CONT = "";
        String TEXT_UTF8_TRIM = "(" + TEXT_UTF8char + ")+" + "(" + LWS + TEXT_UTF8char + ")*";
        String quoted_pair = "[" + Reserved + "|" + Mark + "|" + AlphaNum + "]";
        String qdtext = "[!\"#\\$%&'\\*\\+,-\\./:;<=>\\?@\\]^_`\\{|}~" + AlphaNum + "" + LWS + "]";
        String quoted_string = SWS + DQUOTE + "(" + qdtext + ")*" + DQUOTE;
        String ctext = "[" + LWS + AlphaNum + "!\"#\\$%&\\*\\+,-\\./:;<=>\\?@\\]^_`\\{|}~" + "]";
        String comment = LPAREN + "(" + ctext + "|" + quoted_pair + ")*" + RPAREN;


        // Only these nine method names are recognised, so CSeq and Allow reject any other method,
        // such as UPDATE; inside a pattern that begins with (?i), lowercase spellings like
        // "invite" fit as well.
        String Method = "(INVITE|ACK|CANCEL|BYE|REFER|OPTIONS|NOTIFY|REGISTER|SUBSCRIBE)";
       
        // Version token only, with no header name: "SIP/2.0" fits, and because of the leading (?i)
        // so does "sip/2.0"; each side of the dot needs at least one digit, so "SIP/2" fails.
        SIP_Version = "(?i)(SIP)/(" + Digit + ")+\\.(" + Digit + ")+";

        String IPv4address = "(" + Digit + "){1,3}\\."
                + "(" + Digit + "){1,3}\\."
                + "(" + Digit + "){1,3}\\."
                + "(" + Digit + "){1,3}";
        
        String port = "("+Digit+")+";
        String hex4 = "(" + HEXDIG + "){1,4}";
        String hexseq = hex4 + "(:" + hex4 + ")*";
        // Three shapes: colon-separated hex groups, groups with a :: gap and an optional tail, or
        // a leading :: with an optional tail; "2001:db8::1" takes the second branch and "::1" the
        // third.
        String hexpart = "(" + hexseq + "|"
                + hexseq + "::" + "(" + hexseq + ")?" + "|"
                + "::" + "(" + hexseq + ")?" + ")";
        String IPv6address = hexpart + "(" + ":" + IPv4address + ")?";
        // An IPv6 literal in host position needs square brackets, as in "[::1]"; via_received
        // below uses IPv6address without them.
        String IPv6reference = "\\[" + IPv6address + "\\]";

        String domainlabel = AlphaNum + "|(" + AlphaNum + "(" + AlphaNum + "|\\-)*"
                + AlphaNum + ")";
        String toplabel = Alpha + "|" + "(" + Alpha + "(" + AlphaNum + "|\\-)*" + AlphaNum + ")";

        String hostname = "(" + domainlabel + "\\.)*" + toplabel + "(\\.)+";

        String host = "(" + hostname + "|" + IPv4address + "|" + IPv6reference + ")";
        String hostport = host + "(:" + port + ")?";//maybe x: port ?
        String password = "([" + Unreserved + Escaped + "&=\\+\\$," + "])*";
        String user_unreserved = "[&=\\+\\$,;\\?/]";
        String telephone_subscriber = "";
        String user = "(" + Unreserved + "|" + Escaped + "|" + user_unreserved + ")+";
        // The user part carries its trailing '@', so SIP_URI's optional group either takes all of
        // "alice:pw@" or nothing; the password after ':' may be empty.
        String userinfo = "(" + user + "|" + telephone_subscriber + ")" + "(:" + password + ")?@";

        String param_unreserved = "[\\[\\]/\\?:\\+\\$]";
        String paramchar = "[" + param_unreserved + Unreserved + Escaped + "]";
        String pname = "(" + paramchar + ")+";
        String pvalue = "(" + paramchar + ")+";
        // Catch-all for any other ";name" or ";name=value" URI parameter, so a parameter name not
        // listed above does not make the URI fail.
        String other_param = pname + "(=" + pvalue + ")?";
        String ttl = "(" + Digit + "){1,3}";
        String ttl_param = "(?i)(ttl)=" + ttl;
        String maddr_param = "(?i)(maddr)=" + host;
        String lr_param = "(?i)(lr)";
        String method_param = "(?i)(method)=" + Method;
        String other_user = Token;
        String user_param = "(?i)(user)=" + "((?i)(phone)|(?i)(ip)|" + other_user + ")";
        String other_transport = Token;
        String transport_param = "(?i)(transport)=" + other_transport + "|(?i)(udp)|(?i)(tcp)|(?i)(sctp)|(?i)(tls)";
        String uri_parameter = "(" + transport_param + "|"
                + user_param + "|"
                + method_param + "|"
                + ttl_param + "|"
                + maddr_param + "|"
                + lr_param + "|"
                + other_param + ")";
        // Each URI parameter is introduced by a bare ';' with no surrounding whitespace, and zero
        // parameters is allowed.
        String uri_parameters = "(;" + uri_parameter + ")*";

        String hnv_unreserved = "[\\[\\]/\\?:\\+\\$]";
        String hvalue = "(" + hnv_unreserved + "|" + Unreserved + "|" + Escaped + ")" + "*";
        String hname = "(" + hnv_unreserved + "|" + Unreserved + "|" + Escaped + ")+";
        String header = hname + "=" + hvalue;
        // URI headers start with '?' and are joined by '&', e.g. "?subject=hi&priority=urgent";
        // the value after '=' may be empty.
        String headers = "\\?" + header + "(&" + header + ")*";


        SIP_URI = "sip:(" + userinfo + ")?" + hostport + uri_parameters + "(" + headers + ")?";
        // Same layout as SIP_URI under the "sips:" scheme.
        String SIPS_URI = "sips:" + "(" + userinfo + ")?" + hostport + uri_parameters + "(" + headers + ")?";
        String reg_name = "([" + Unreserved + Escaped + "\\$,;:@&=\\+])*";
        String srvr = "((" + userinfo + ")?" + hostport + ")?";
        String authority = "(" + srvr + "|" + reg_name + ")";
        String scheme = Alpha + "([" + Alpha + Digit + "\\+-\\.])*";

        String pchar = "[" + Unreserved + Escaped + ":@&=\\+\\$,]";
        String param = "(" + pchar + ")*";
        String segment = "(" + pchar + ")*" + "(;" + pchar + ")*";
        String path_segments = segment + "(/" + segment + ")*";
        String uric_no_slash = "[" + Unreserved + Escaped + ";\\?:@&=\\+\\$," + "]";
        String uric = "[" + Reserved + Unreserved + Escaped + "]";

        String opaque_part = uric_no_slash + "(" + uric + ")*";
        String abs_path = "/" + path_segments;
        String net_path = "//" + authority + "(" + abs_path + ")?";
        String query = "(" + uric + ")*";
        String hier_part = "(" + net_path + "|" + abs_path + ")" + "(\\?" + query + ")?";
        // Letter-led scheme, then either a '/'-led hierarchical part with an optional '?query' or
        // an opaque part that must not start with '/'; it lets headers such as Alert-Info and
        // Call-Info carry non-SIP schemes like http or mailto.
        String absoluteURI = scheme + ":" + "(" + hier_part + "|" + opaque_part + ")";
        // SIP and SIPS URIs come first among the alternatives, but any absolute URI also fits, so
        // a "tel:+15551234" request URI passes through the last branch.
        Request_URI = "(" + SIP_URI + "|" + SIPS_URI + "|" + absoluteURI + ")";


        String callid = word + "(@" + word + ")?";
        Call_ID = "(?i)(Call-ID|i)" + HCOLON
                + callid;
        
        //CSeq             =  "CSeq" HCOLON 1*DIGIT LWS Method
        CSeq = "(?i)(CSeq)" + HCOLON
                + "(" + Digit + ")+" + LWS + Method;
        // The method list is optional, so a bare "Allow:" fits; entries are separated by COMMA,
        // which allows whitespace on either side, e.g. "Allow: INVITE, ACK,BYE".
        Allow = "(?i)(Allow)" + HCOLON
                + "(" + Method + "(" + COMMA + Method + ")*" + ")?";
        
        /**
         * 
         * via-ttl          =  "ttl" EQUAL ttl
         * via-maddr        =  "maddr" EQUAL host
         * via-received     =  "received" EQUAL (IPv4address / IPv6address)
         * via-branch       =  "branch" EQUAL token
         */
        String via_maddr = "(?i)(maddr)" + EQUAL + host;
        // Via parameters use EQUAL, so spaces around '=' fit here ("ttl = 16"), unlike URI
        // parameters, which use a bare '='.
        String via_ttl = "(?i)(ttl)" + EQUAL + ttl;
        String via_received = "(?i)(received)" + EQUAL + "(" + IPv4address + "|" + IPv6address + ")";
        String via_branch = "(?i)(branch)" + EQUAL
                + Token;
        // A generic value may be a Token, a host or a quoted string; generic_param makes the whole
        // '=value' part optional, so a bare flag like ";rport" fits.
        String gen_value = "(" + Token + "|" + host + "|" + quoted_string + ")";
        String generic_param = Token + "(" + EQUAL + gen_value + ")?";


        String via_extension = generic_param;
        // via_extension accepts any generic_param, so a Via parameter other than ttl, maddr,
        // received or branch still fits.
        String via_params = "(" + via_ttl + "|" + via_maddr
                + "|" + via_received + "|" + via_branch + "|" + via_extension + ")";

        String protocol_version = Token;
        String protocol_name = "(SIP|" + Token + ")" + "";
        String transport = "(" + other_transport + "|" + "(?i)(UDP" + ")|" + "(?i)(TCP" + ")|" + "(?i)(TLS" + ")|" + "(?i)(SCTP" + "))";

                String sent_protocol = protocol_name + SLASH + protocol_version + SLASH + transport;
        String sent_by = host + "(" + COLON + port + ")?";
        String via_parm = sent_protocol + LWS + sent_by + "(" + SEMI + via_params + ")*";
        
        // Compact name 'v' is accepted, and several hops can share one header when separated by
        // COMMA.
        Via = "(?i)(Via|v)" + HCOLON
                + via_parm + "(" + COMMA + via_parm + ")*";
        // Tag value is a Token, so ";tag=1a2b" fits, and so does "; tag = 1a2b", because SEMI and
        // EQUAL allow whitespace.
        String tag_param = "(?i)(tag)" + EQUAL
                + Token;
        String from_param = "(" + tag_param + "|" + generic_param + ")";
        String addr_spec = "(" + SIP_URI + "|" + SIPS_URI + "|" + absoluteURI + ")";
        String display_name = "((" + Token + LWS + ")*" + "|" + quoted_string + ")";
        // Unlike display_name, this needs at least one token followed by whitespace, or a quoted
        // string. name_addr_from makes it optional, so "<sip:x@h>" fits as well as "Bob <sip:x@h>".
        String display_name_from = "((" + Token + LWS + ")" + "+|" + quoted_string + ")";
        // Used by Contact, Reply-To, Record-Route and Route; the display name is zero or more
        // words each followed by whitespace, or a quoted string, and the '<' '>' around the URI
        // are required.
        String name_addr = "(" + display_name + ")?" + LAQUOT + addr_spec + RAQUOT;
        String name_addr_from = "(" + display_name_from + ")?"
                + LAQUOT + addr_spec + RAQUOT;
        // Either "Bob <sip:bob@h>", "<sip:bob@h>" or a bare URI, then ";"-led params such as ";tag=1a2b".
        String from_spec = "(" + name_addr_from + "|" + addr_spec + ")(" + SEMI + from_param + ")*";
        From = "(?i)(From|f)" + HCOLON
                + from_spec;
        String to_param = "(" + tag_param + "|" + generic_param + ")";
        To = "(?i)(To|t)" + HCOLON + "(" + name_addr_from
                + "|" + addr_spec + ")" + "(" + SEMI + to_param + ")*";
        
        // Only digits are checked: "Max-Forwards: 70" fits, as does any longer run of digits,
        // while a sign or an empty value fails.
        Max_Forwards = "(?i)(Max-Forwards)" + HCOLON + "(" + Digit + ")+";

        String disp_extension_token = Token;
        String other_handling = Token;
        // optional and required are listed, and other_handling lets any other Token through as
        // well.
        String handling_param = "(?i)(handling)" + EQUAL + "(" + other_handling + "|" + "(?i)(optional" + ")|" + "(?i)(required" + "))";
                String disp_param = "(" + handling_param + "|" + generic_param + ")";
        String disp_type = "(" + disp_extension_token + "|" + "(?i)(render" + ")|" + "(?i)(session" + ")|" + "(?i)(icon" + ")|" + "(?i)(alert" + "))";

                // Disposition type, then ';'-parameters, e.g. "Content-Disposition:
                // session;handling=optional".
                Content_Disposition = "(?i)(Content-Disposition)" + HCOLON + disp_type + "(" + SEMI + disp_param + ")*";

        String delta_seconds = "(" + Digit + ")+";
        String contact_extension = generic_param;
        String c_p_expires = "(?i)(expires)" + EQUAL + delta_seconds;
        // A 0 or 1, optionally followed by a dot and up to three digits: "0.5", "1" and "0.875"
        // fit, while ".5" fails because the leading digit is required.
        String qvalue = "((0(\\." + "(" + Digit + "){0,3})?)|(1(\\." + "(" + Digit + "){0,3})?))";
        String c_p_q = "(?i)(q)" + EQUAL + qvalue;
        String contact_params = "(" + c_p_q + "|" + c_p_expires + "|" + contact_extension + ")";
        String contact_param = "(" + name_addr + "|" + addr_spec + ")(" + SEMI + contact_params + ")*";

        Contact = "(?i)(Contact|m)" + HCOLON + "(" + STAR + "|(" + contact_param + "(" + COMMA + contact_param + ")*))";



        String ietf_token = Token;
        String m_attribute = Token;

        String m_value = "(" + Token + "|" + quoted_string + ")";
        String m_parameter = m_attribute + EQUAL + m_value;
        String iana_token = Token;
        // "x-" matched case-insensitively and followed by a Token, e.g. "x-custom"; ietf_token is
        // also a plain Token, so either branch of extension_token can match such a name.
        String x_token = "(?i)(x-)" + Token;
        String extension_token = "(" + ietf_token + "|" + x_token + ")";
        String m_subtype = "(" + extension_token + "|" + iana_token + ")";
        String composite_type = "(" + extension_token + "|" + "(?i)(message" + ")|" + "(?i)(multipart" + "))";

                String discrete_type = "(" + extension_token + "|" + "(?i)(text" + ")|" + "(?i)(image" + ")|" + "(?i)(audio" + ")|" + "(?i)(video" + ")|" + "(?i)(application" + "))";

                String m_type = "(" + discrete_type + "|" + composite_type + ")";
        String accept_param = "((?i)(q)" + EQUAL + qvalue + ")|" + generic_param;

        String mediarange = "((\\*/\\*)|" + "(" + m_type + SLASH + "\\*)" + "|(" + m_type + SLASH + m_subtype + "))"
                + "(" + SEMI + m_parameter + ")*";
        // ';'-led accept parameters such as ";q=0.5" follow the media range; accept_param is
        // reused below for encodings and languages.
        String acceptrange = mediarange + "(" + SEMI + accept_param + ")*";
        
        Accept = "(?i)(Accept)" + HCOLON + "(" + acceptrange + "(" + COMMA + acceptrange + ")*" + ")?";

        String content_coding = Token;
        // A content-coding Token or '*', so "gzip;q=1.0" and "*;q=0" both fit as encodings.
        String codings = "(" + content_coding + "|\\*)";
        String encoding = codings + "(" + SEMI + accept_param + ")*";

        Accept_Encoding = "(?i)(Accept-Encoding)" + HCOLON + "(" + encoding + "(" + COMMA + encoding + ")*" + ")?";


        // Subtags of one to eight letters joined by '-', or '*': "en", "fr-ca" and "*" fit, while
        // a digit in a subtag does not.
        String language_range = "(((" + Alpha + "){1,8}(-(" + Alpha + "){1,8})*)|\\*)";
        String language = language_range + "(" + SEMI + accept_param + ")*";
        Accept_Language = "(?i)(Accept-Language)" + HCOLON + "(" + language + "(" + COMMA + language + ")*" + ")?";


        String alert_param = LAQUOT + absoluteURI + RAQUOT + "(" + SEMI + generic_param + ")*";
        // Each entry is an absolute URI in angle brackets with optional ';'-parameters, and at
        // least one entry is required, unlike Accept.
        Alert_Info = "(?i)(Alert-Info)" + HCOLON + alert_param + "(" + COMMA + alert_param + ")*";

        Allow = "(?i)(Allow)" + HCOLON + "(" + Method + "(" + COMMA + Method + ")*" + ")?";


        
        String auth_scheme = Token;
        String auth_param_name = Token;
        // name=value, where the value is a Token or a quoted string; it is the fallback in both
        // credentials and challenges, so parameter names not listed there still fit.
        String auth_param = auth_param_name + EQUAL + "(" + Token + "|" + quoted_string + ")";
        String other_response = auth_scheme + LWS + auth_param + "(" + COMMA + auth_param + ")*";

        // Exactly 32 lowercase hex digits between double quotes, with optional whitespace only
        // outside the quotes.
        String request_digest = LDQUOT + "(" + LHEX + "){32}" + RDQUOT;
        String dresponse = "(?i)(response)" + EQUAL + request_digest;
        // Exactly eight lowercase hex digits, unquoted, e.g. nc=00000001.
        String nc_value = "(" + LHEX + "){8}";
        String nonce_count = "(?i)(nc)" + EQUAL + nc_value;
        String nonce_value = quoted_string;
        String nonce = "(?i)(nonce)" + EQUAL + nonce_value;
        String cnonce_value = nonce_value;
        String cnonce = "(?i)(cnonce)" + EQUAL + cnonce_value;
        String qop_value = "(" + Token + "|" + "(?i)(auth" + ")|" + "(?i)(auth-int" + "))";

                String message_qop = "(?i)(qop)" + EQUAL + qop_value;
        String request_uri = "";
        String digest_uri_value = request_uri;
        String digest_uri = "(?i)(uri)" + EQUAL + LDQUOT + digest_uri_value + RDQUOT;
        String username_value = quoted_string;
        String username = "(?i)(username)" + EQUAL + username_value;
        String realm_value = quoted_string;
        String realm = "(?i)(realm)" + EQUAL + realm_value;
        String algorithm = "(?i)(algorithm)" + EQUAL + "(" + Token + "|" + "(?i)(MD5" + ")|" + "(?i)(MD5-sess" + "))";

                String opaque = "(?i)(opaque)" + EQUAL + quoted_string;
        // One known digest field or a generic auth_param; digest_response repeats this with COMMA,
        // so fields can appear in any order and more than once.
        String dig_resp = "(" + username + "|" + realm + "|" + nonce + "|" + digest_uri
                + "|" + dresponse + "|" + algorithm + "|" + cnonce
                + "|" + opaque + "|" + message_qop + "|" + nonce_count + "|" + auth_param + ")";
        String digest_response = dig_resp + "(" + COMMA + dig_resp + ")*";
        // other_response comes first; "Digest" is itself a Token, so a Digest header made only of
        // name=Token or name="quoted" pairs can also fit through that generic branch.
        String credentials = "(" + other_response + "|" + "((?i)(Digest" + ")" + LWS + digest_response + "))";
        Authorization = "(?i)(Authorization)" + HCOLON + credentials;

        // Unlike request_digest, any number of lowercase hex digits, including none, may sit
        // between the quotes.
        String response_digest = LDQUOT + "(" + LHEX + ")*" + RDQUOT;
        String response_auth = "(?i)(rspauth)" + EQUAL + response_digest;
        String nextnonce = "(?i)nextnonce" + EQUAL + nonce_value;
        String ainfo = "(" + nextnonce + "|" + message_qop + "|" + response_auth + "|" + cnonce + "|" + nonce_count + ")";
        // Each entry must be nextnonce, qop, rspauth, cnonce or nc, since ainfo has no generic
        // fallback, so any other parameter name makes the header fail.
        Authentication_Info = "(?i)Authentication-Info" + HCOLON + ainfo + "(" + COMMA + ainfo + ")*";

        // purpose takes icon, info, card or any Token, and every other parameter falls to
        // generic_param.
        String info_param = "((?i)(purpose)" + EQUAL + "((?i)(icon" + ")|" + "(?i)(info" + ")|" + "(?i)(card" + ")|" + Token + ")" + "|" + generic_param + ")";
        String info = LAQUOT + absoluteURI + RAQUOT + "(" + SEMI + info_param + ")*";
        Call_Info = "(?i)(Call-Info)" + HCOLON + info + "(" + COMMA + info + ")*";

        String subtag = "(" + Alpha + "){1,8}";
        String primary_tag = "(" + Alpha + "){1,8}";
        String language_tag = primary_tag + "(-" + subtag + ")*";
        // One or more language tags such as "en" or "en-us", separated by COMMA.
        Content_Language = "(?i)(Content-Language)" + HCOLON + language_tag + "(" + COMMA + language_tag + ")*";

        // Compact name 'e'; one or more coding Tokens separated by COMMA, e.g. "e: gzip".
        Content_Encoding = "(?i)(Content-Encoding|e)" + HCOLON + content_coding + "(" + COMMA + content_coding + ")*";

        // Compact name 'l'; one or more digits, so "l: 0" fits and an empty value fails.
        Content_Length = "(?i)(Content-Length|l)" + HCOLON + "(" + Digit + ")+";

        String media_type = m_type + SLASH + m_subtype + "(" + SEMI + m_parameter + ")*";
        // Compact name 'c'; type/subtype with optional ';attribute=value' parameters, e.g. "c:
        // application/sdp".
        Content_Type = "(?i)(Content-Type|c)" + HCOLON + media_type;

        /*  
         * rfc822-date       =      wkday "," SP date1 SP time SP "GMT"
          date1             =      2DIGIT SP month SP 4DIGIT
                                   * ;day month year (e.g., 02 Jun 1982)
          *time             =      2DIGIT ":" 2DIGIT ":" 2DIGIT
                                   * ;00:00:00 - 23:59:59
          *wkday            =      "Mon" / "Tue" / "Wed"
                                   * / "Thu" / "Fri" / "Sat" / "Sun"
          *month            =      "Jan" / "Feb" / "Mar" / "Apr"
                                   * / "May" / "Jun" / "Jul" / "Aug"
                                   * / "Sep" / "Oct" / "Nov" / "Dec"
         */
        String time = "(" + Digit + "){2}:"
                + "(" + Digit + "){2}:"
                + "(" + Digit + "){2}";
        String wkday = "(?i)(Mon" + "|" + "Tue" + "|" + "Wed" + "|" + "Thu" + "|" + "Fri" + "|" + "Sat" + "|" + "Sun)";
        String month = "(?i)(Jan" + "|" + "Feb" + "|" + "Mar" + "|" + "Apr" + "|" + "May" + "|" + "Jun" + "|" + "Jul" + "|" + "Aug"
                + "|" + "Sep" + "|" + "Oct" + "|" + "Nov" + "|" + "Dec)";
        String date1 = "(" + Digit + "){2}" + SP + month + SP + "(" + Digit + "){4}";
        // Fixed layout: weekday, comma, then a two-digit day, month name, four-digit year,
        // hh:mm:ss and GMT, each preceded by exactly one space; a one-digit day or any other zone
        // makes it fail.
        String rfc1123_date = wkday + "," + SP + date1 + SP + time + SP + "(?i)(GMT)";
        String SIP_date = rfc1123_date;
        Date = "(?i)(Date)" + HCOLON + SIP_date;

        String error_uri = LAQUOT + absoluteURI + RAQUOT + "(" + SEMI + generic_param + ")*";
        Error_Info = "(?i)(Error-Info)" + HCOLON + error_uri + "(" + COMMA + error_uri + ")*";

        Expires = "(?i)(Expires)" + HCOLON + delta_seconds;

        // "MIME-Version: 1.0" fits; both sides of the dot need at least one digit.
        MIME_Version = "(?i)(MIME-Version)" + HCOLON + "(" + Digit + ")+" + "\\." + "(" + Digit + ")+";
        // The text is optional, so "Organization:" with nothing after the colon also fits.
        Organization = "(?i)(Organization)" + HCOLON + "(" + TEXT_UTF8_TRIM + ")?";

        // One or more Call-ID values separated by COMMA, reusing callid.
        In_Reply_To = "(?i)(In-Reply-To)" + HCOLON + callid + "(" + COMMA + callid + ")*";
        String other_priority = Token;
        String priority_value = "(" + other_priority + "|" + "(?i)(emergency" + ")|" + "(?i)(urgent" + ")|" + "(?i)(normal" + ")|" + "(?i)(non-urgent" + "))";
        // The listed priorities plus any Token through other_priority, e.g. "Priority: urgent".
        Priority = "(?i)(Priority)" + HCOLON + priority_value;
        Proxy_Authorization = "(?i)(Proxy-Authorization)" + HCOLON + credentials;

        String URI = "(" + absoluteURI + "|" + abs_path + ")";
        // A quoted list of absolute URIs or absolute paths separated by one or more plain spaces.
        String domain = "(?i)(domain)" + EQUAL + LDQUOT + URI + "((" + SP + ")+" + URI + ")*" + RDQUOT;
        String stale = "(?i)(stale)" + EQUAL + "((?i)(true|false))";
        // Options inside the quotes are joined by a bare ',' with no whitespace allowed, e.g.
        // qop="auth,auth-int".
        String qop_options = "(?i)qop" + EQUAL + LDQUOT + qop_value + "(," + qop_value + ")*" + RDQUOT;
        String digest_cln = "(" + realm + "|" + domain + "|" + nonce
                + "|" + opaque + "|" + stale + "|" + algorithm + "|" + qop_options + "|" + auth_param + ")";
        String other_challenge = auth_scheme + LWS + auth_param + "(" + COMMA + auth_param + ")*";
        // The Digest branch comes before the generic other_challenge, and digest_cln falls back to
        // auth_param, so unlisted Digest parameters still fit.
        String challenge = "(((?i)(Digest" + ")" + LWS + digest_cln + "(" + COMMA + digest_cln + ")*)"
                + "|" + other_challenge + ")";

        // Shares challenge with WWW-Authenticate; only the header name differs.
        Proxy_Authenticate = "(?i)(Proxy-Authenticate)" + HCOLON + challenge;

        String option_tag = Token;
        Proxy_Require = "(?i)(Proxy-Require)" + HCOLON + option_tag + "(" + COMMA + option_tag + ")*";

        String rplyto_param = generic_param;
        String rplyto_spec = "(" + name_addr + "|" + addr_spec + ")(" + SEMI + rplyto_param + ")*";
        Reply_To = "(?i)(Reply-To)" + HCOLON + rplyto_spec;

        // Require, Proxy-Require and Unsupported each need at least one option tag, while
        // Supported below makes the list optional.
        Require = "(?i)(Require)" + HCOLON + option_tag + "(" + COMMA + option_tag + ")*";

        String retry_param = "((?i)(duration)" + EQUAL + delta_seconds + ")|" + generic_param;

        // delta-seconds, an optional parenthesised comment, then ';'-parameters, e.g.
        // "Retry-After: 120;duration=3600".
        Retry_After = "(?i)(Retry-After)" + HCOLON + delta_seconds
                + "(" + comment + ")?" + "(" + SEMI + retry_param + ")*";

        String rr_param = generic_param;
        String rec_route = name_addr + "(" + SEMI + rr_param + ")*";
        // Every entry needs the angle-bracket name-addr form, because name_addr has no bare-URI
        // branch; Route below has the same structure.
        Record_Route = "(?i)(Record-Route)" + HCOLON + rec_route + "(" + COMMA + rec_route + ")*";

        String route_param = name_addr + "(" + SEMI + rr_param + ")*";
        Route = "(?i)(Route)" + HCOLON + route_param + "(" + COMMA + route_param + ")*";

        // Compact name 's'; the subject text is optional.
        Subject = "(?i)(Subject|s)" + HCOLON + "(" + TEXT_UTF8_TRIM + ")?";

        // Compact name 'k'; unlike Require, an empty list fits.
        Supported = "(?i)(Supported|k)" + HCOLON + "(" + option_tag + "(" + COMMA + option_tag + ")*)?";

        String product_version = Token;
        String product = Token + "(" + SLASH + product_version + ")?";
        String server_val = "(" + product + "|" + comment + ")";
        // One or more products ("name" or "name/version") or comments separated by whitespace,
        // e.g. "Server: proxy/1.0 beta".
        Server = "(?i)(Server)" + HCOLON + server_val + "(" + LWS + server_val + ")*";

        String delay = "(" + Digit + ")*(." + "(" + Digit + ")*)?";
        // The leading digits are required, and the tail and the delay after whitespace are both
        // optional, so "Timestamp: 54" fits.
        Timestamp = "(?i)(Timestamp)" + HCOLON + "(" + Digit + ")+(.(" + Digit + ")*)?(" + LWS + delay + ")?";

        Unsupported = "(?i)(Unsupported)" + HCOLON + option_tag + "(" + COMMA + option_tag + ")*";

        // Same product-or-comment list as Server.
        User_Agent = "(?i)User-Agent" + HCOLON + server_val
                + "(" + LWS + server_val + ")*";


        String pseudonym = Token;
        String warn_code = "(" + Digit + "){3}";
        String warn_agent = "(" + hostport + "|" + pseudonym + ")";
        String warn_text = quoted_string;
        // A three-digit code, one space, an agent (host with optional port, or a Token), one
        // space, then quoted text; a two-digit code such as "37" fails.
        String warning_value = warn_code + SP + warn_agent + SP + warn_text;
        Warning = "(?i)(Warning)" + HCOLON + warning_value + "(" + COMMA + warning_value + ")*";

        String message_body = "(" + OCTET + ")*";


        String header_value = "(" + TEXT_UTF8char + "|" + UTF8_CONT + "|" + LWS + ")";
        String header_name = Token;
        String extension_header = header_name + HCOLON + header_value;

        WWW_Authenticate = "(?i)(WWW-Authenticate)" + HCOLON + challenge;
        
    }

    /**
     * Writes the three arguments to standard output, one per line, each after a fixed label.
     */
    private void PrintPattern(String Alpha, String Digit, String AlphaNum) {
        System.out.println("first:  " + Alpha);
        System.out.println("second:  " + Digit);
        System.out.println("third:  " + AlphaNum);
    }

    /**
     * Returns the stored pattern text, which has to go through java.util.regex.Pattern.compile
     * before it can match anything; the same String comes back on every call because only the
     * constructor assigns the fields.
     */
    public String getRequest_URI() {
        return Request_URI;
    }

    public String getSIP_Version() {
        return SIP_Version;
    }

    public String getSIP_URI() {
        return SIP_URI;
    }

    public String getTo() {
        return To;
    }

    public String getFrom() {
        return From;
    }

    public String getCSeq() {
        return CSeq;
    }

    public String getCall_ID() {
        return Call_ID;
    }

    public String getVia() {
        return Via;
    }

    public String getContact() {
        return Contact;
    }

    public String getMax_Forwards() {
        return Max_Forwards;
    }

    public String getAccept() {
        return Accept;
    }

    public String getAccept_Encoding() {
        return Accept_Encoding;
    }

    public String getAccept_Language() {
        return Accept_Language;
    }

    public String getAlert_Info() {
        return Alert_Info;
    }

    public String getAllow() {
        return Allow;
    }

    public String getAuthorization() {
        return Authorization;
    }

    public String getIn_Reply_To() {
        return In_Reply_To;
    }

    public String getPriority() {
        return Priority;
    }

    public String getProxy_Authorization() {
        return Proxy_Authorization;
    }

    public String getProxy_Require() {
        return Proxy_Require;
    }

    public String getRecord_Route() {
        return Record_Route;
    }

    public String getRoute() {
        return Route;
    }

    public String getSubject() {
        return Subject;
    }

    public String getSupported() {
        return Supported;
    }

    public String getAuthentication_Info() {
        return Authentication_Info;
    }

    public String getCall_Info() {
        return Call_Info;
    }

    public String getContent_Disposition() {
        return Content_Disposition;
    }

    public String getContent_Language() {
        return Content_Language;
    }

    public String getContent_Encoding() {
        return Content_Encoding;
    }

    public String getContent_Length() {
        return Content_Length;
    }

    public String getContent_Type() {
        return Content_Type;
    }

    public String getDate() {
        return Date;
    }

    public String getError_Info() {
        return Error_Info;
    }

    public String getExpires() {
        return Expires;
    }

    public String getMIME_Version() {
        return MIME_Version;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getProxy_Authenticate() {
        return Proxy_Authenticate;
    }

    public String getReply_To() {
        return Reply_To;
    }

    public String getRequire() {
        return Require;
    }

    public String getRetry_After() {
        return Retry_After;
    }

    public String getServer() {
        return Server;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getUnsupported() {
        return Unsupported;
    }

    public String getUser_Agent() {
        return User_Agent;
    }

    public String getWWW_Authenticate() {
        return WWW_Authenticate;
    }

    public String getWarning() {
        return Warning;
    }
}
