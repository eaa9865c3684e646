/*
 * Turns one SIP message, given as an array of text lines, into a feature string: a +1 or -1 label
 * followed by sparse index:value pairs. The constructor fills shared static tables. These are
 * sorted name lists for the 7 mandatory headers, the 34 optional headers and the 7 message-body
 * keys, plus one compiled pattern per name built from SIP_msg_Structure_Regular_Expression; every
 * body key gets the same key=value pattern. Make_Syntactic_Parse_Tree walks the lines as a state
 * machine (request line, headers, one empty line, body). It finds each name with a binary search,
 * matches the whole line against that name's pattern and counts the hits. Make_Input_Vector then
 * turns the counts into features 6 onward.
 */
package obvetix;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Traffic_Analysis {
	 /**
	  * These are static but every constructor call reassigns them. Check_Header_Availability
	  * binary-searches these lists, so each list must stay in ascending order ignoring case.
	  * Position i in a list must also line up with position i in the matching Pattern_ array.
	  */
	 public static String[] Good_Tree_Header_Mandatory;
	 public static String[] Good_Tree_Header_Optional;
	 public static String[] Good_Tree_Message_Body;
	 Pattern Request_URI_Pattern;
	 Pattern SIP_Version_Pattern;
	 
	 public static Pattern[] Pattern_Good_Tree_Header_Mandatory;
	 public static Pattern[] Pattern_Good_Tree_Header_Optional;
	 public static Pattern[] Pattern_Good_Tree_Message_Body;
	 /**
	  * The table lengths (7, 34 and 7) size the per-message count arrays and set where each block
	  * of features starts in the output.
	  */
	 int mandatory_header_number;
	 int optional_header_number;
	 int msg_body_field_number;
	 /**
	  * Make_Input_Vector sets this when a mandatory header is absent or wrongly repeated, and the
	  * end of Make_Syntactic_Parse_Tree reads it to force a -1 label. It is reset at the start of
	  * each call.
	  */
	 boolean missing_mandatory_header;
	
	Traffic_Analysis(){
                // The three categories of Bag-of-syntactic-elements
                 this.Good_Tree_Header_Mandatory = new String[] {"call-id", "contact", "cseq",  "from", "max-forwards","to", "via"};
                 this.Good_Tree_Header_Optional = new String[] { "accept", "accept-encoding", "accept-language", "alert-info", "allow", 
                                                                             "authentication-info", "authorization", "call-info", "content-disposition", "content-encoding",
                                                                             "content-language", "content-length", "content-type", "date", "error-info", "expires", "mime-version",
                                                                             "organization", "priority", "proxy-authenticate", "proxy-authorization", "proxy-require", 
                                                                             "record-route", "reply-to", "retry-after", "route", "server", "subject", 
                                                                             "supported", "timestamp", "unsupported", "user-agent", "warning", "www-authenticate"};
                 this.Good_Tree_Message_Body=new String[] {"a", "c", "m", "o","s", "t", "v"};
                 
		 this.mandatory_header_number=this.Good_Tree_Header_Mandatory.length;
		 this.optional_header_number=this.Good_Tree_Header_Optional.length;
		 this.msg_body_field_number=this.Good_Tree_Message_Body.length;
		 
		 this.Pattern_Good_Tree_Header_Mandatory = new Pattern[mandatory_header_number];
		 this.Pattern_Good_Tree_Header_Optional=new Pattern[optional_header_number];
		 this.Pattern_Good_Tree_Message_Body=new Pattern[msg_body_field_number];
		
		SIP_msg_Structure_Regular_Expression sip_format=new SIP_msg_Structure_Regular_Expression();
		
                this.Request_URI_Pattern= Pattern.compile(sip_format.getRequest_URI());
                this.SIP_Version_Pattern=Pattern.compile(sip_format.getSIP_Version());
		
             	
		// The compile order below must follow the alphabetical order of
		// Good_Tree_Header_Mandatory, because an index found in that list selects the pattern
		// here.
		int i=0;
		this.Pattern_Good_Tree_Header_Mandatory[i++]=Pattern.compile(sip_format.getCall_ID());
		this.Pattern_Good_Tree_Header_Mandatory[i++]=Pattern.compile(sip_format.getContact());
		this.Pattern_Good_Tree_Header_Mandatory[i++]=Pattern.compile(sip_format.getCSeq());
		this.Pattern_Good_Tree_Header_Mandatory[i++]=Pattern.compile(sip_format.getFrom());
		this.Pattern_Good_Tree_Header_Mandatory[i++]=Pattern.compile(sip_format.getMax_Forwards());
		this.Pattern_Good_Tree_Header_Mandatory[i++]=Pattern.compile(sip_format.getTo());
		this.Pattern_Good_Tree_Header_Mandatory[i++]=Pattern.compile(sip_format.getVia());
		
		
		i=0;
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getAccept());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getAccept_Encoding());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getAccept_Language());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getAlert_Info());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getAllow());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getAuthentication_Info());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getAuthorization());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getCall_Info());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getContent_Disposition());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getContent_Encoding());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getContent_Language());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getContent_Length());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getContent_Type());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getDate());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getError_Info());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getExpires());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getMIME_Version());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getOrganization());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getPriority());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getProxy_Authenticate());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getProxy_Authorization());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getProxy_Require());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getRecord_Route());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getReply_To());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getRetry_After());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getRoute());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getServer());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getSubject());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getSupported());
                this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getTimestamp());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getUnsupported());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getUser_Agent());	
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getWarning());
		this.Pattern_Good_Tree_Header_Optional[i++]=Pattern.compile(sip_format.getWWW_Authenticate());

                /*
		 * Parsing the message body
		 "\p{Graph}\p{Blank}" matches visible characters as well as spaces and tabs.
		 */
		i=0;
	  	// One pattern serves all seven body keys: a run of word characters, '=', then at least one
	  	// visible or blank character, matched against the whole line. For example, "v=0" passes
	  	// and "v=" does not.
	  	String Message_Body_Pattern="(\\w+)=([\\p{Graph}\\p{Blank}])+";
		this.Pattern_Good_Tree_Message_Body[i++]= Pattern.compile(Message_Body_Pattern);
		this.Pattern_Good_Tree_Message_Body[i++]= Pattern.compile(Message_Body_Pattern);
        this.Pattern_Good_Tree_Message_Body[i++]= Pattern.compile(Message_Body_Pattern);
        this.Pattern_Good_Tree_Message_Body[i++]= Pattern.compile(Message_Body_Pattern);
        this.Pattern_Good_Tree_Message_Body[i++]= Pattern.compile(Message_Body_Pattern);
	    this.Pattern_Good_Tree_Message_Body[i++]= Pattern.compile(Message_Body_Pattern);
	    this.Pattern_Good_Tree_Message_Body[i++]= Pattern.compile(Message_Body_Pattern);
	}
	
	///////////////////////////////////////////////////////////////////
	String Make_Syntactic_Parse_Tree(String[] FileContent, int linecount){
		//Initializations
		int error=0;
		// The result is "+1 " or "-1 ", then features 1-3 for the request line, feature 4 for the
		// empty line, feature 5 for unknown lines, then the count features.
		missing_mandatory_header=false;
		int unknown_header=0;
                // Stays empty when the catch below runs, for example when linecount exceeds
                // FileContent.length.
                String traffic_vector="";
		//////////////////////////  
		try {       
			int[] Incoming_msg_Tree_headers_mandatory = new int[mandatory_header_number];
			int[] Incoming_msg_Tree_headers_optional = new int[optional_header_number];
			int[] Incoming_msg_Tree_body=new int[msg_body_field_number];
			
			// Initialize Trees with 0
			Initialize_Incoming_msg_syntax_tree(Incoming_msg_Tree_headers_mandatory, Incoming_msg_Tree_headers_optional, Incoming_msg_Tree_body);

                    //flag=0->first line, flag =1-> check INVITE on the first line ;flag=2-> check mandatory and optional headers ;flag = 3-> found an empty line 4-> check body
                    int flag=0;
					int line_number=0;
                    int count_empty_line=0;
            		int i=0;
            		String strtemporary="";
                    boolean Pattern_Match_Result=false;
                     // Lines past linecount are ignored. A break anywhere below stops reading, but
                     // the vector is still built from what was counted so far.
                     for(int line=0; line<linecount;line++){
						String strLine =FileContent[line];
						line_number++;
						// first line in the txt file
						if ((line_number == 1)&&(error==0)){
							// This splits on each single whitespace character, so two spaces in a
							// row yield an empty token and the length test fails. "INVITE sip:x
							// SIP/2.0" gives 3 tokens and, if both patterns match, adds "1:1 2:1
							// 3:1 ".
							String[] token = strLine.split("\\s");
							if(token.length != 3){
								// If the first line fails, nothing else is read. The result is "-1
								// 1:-1 4:-1 5:1 ", since no empty line was counted and every
								// mandatory count stays 0.
								error=1;
								strtemporary=strtemporary+"1:-1"+" ";
								break;
							}else if(token[0].equals("INVITE")){
	                        	flag=1;
								strtemporary=strtemporary+"1:1"+" ";
	                        }
							
							if(!token[0].equals("INVITE")){
								error=1;
	                        	strtemporary=strtemporary+"1:-1"+" ";
								break;
							}
							Pattern_Match_Result=Patter_Match(token[1],this.Request_URI_Pattern);
							if(Pattern_Match_Result){
								flag=1;
								strtemporary=strtemporary+"2:1"+" ";
							}
							
							if(!Pattern_Match_Result){
								error=1;
								strtemporary=strtemporary+"2:-1"+" ";
								break;
							}
							Pattern_Match_Result=Patter_Match(token[2],this.SIP_Version_Pattern);
							if(Pattern_Match_Result){
								flag=1;
								strtemporary=strtemporary+"3:1"+" ";
							}
							
							if(!Pattern_Match_Result){
								error=1;
								strtemporary=strtemporary+"3:-1"+" ";
								break;
							}
							
						}//end if line number==1
						
						//line number >1 then header,...
						if(line_number>1 && error==0){
							//an empty line is only allowed right after the header section
							if(strLine.trim().length()  == 0 && flag!=2){
								// Whitespace-only lines count as empty. An empty line is accepted
								// only while flag is 2, that is, after at least one header. An
								// empty line right after the request line, or a second one after
								// the header block (flag 3 or 4), ends parsing with an error.
								error=1;
								count_empty_line++;
								break;		
							}else if(strLine.trim().length()  == 0 && flag==2){
	                        	// Flag 3 opens the body; from here on, known header lines are
	                        	// rejected.
	                        	flag=3;
								count_empty_line++;
	                        }
							if(strLine.trim().length() !=0){
								// parse each line to extract header and message
								// Split on ":" and keep the delimiter 
								// The header name is the text before the first colon, and the body
								// key is the text before the first '='. A body line without a
								// colon keeps its full text in token[0], so the compact forms
								// below never turn it into a header.
								String[] token = strLine.split("((?<=:)|(?=:))"); 
								// The lookaround split keeps '=' as its own token, so token_msg[0]
								// is the text before the first '='. For example, "v=0" gives ["v",
								// "=", "0"].
								String[] token_msg = strLine.split("((?<==)|(?==))");// split on = for msg parsing		
								/*
								 * We map the short-hand notation to their full-lenth counter parts in order to make comparison with the Good Tree Syntax 
								 */
								token[0]=token[0].trim();
				
								token_msg[0]=token_msg[0].trim();
				
								
								// A compact name is expanded only when the whole trimmed text
								// before the colon is that single letter, in either case. For
								// example, "l: 120" becomes content-length. The pattern is still
								// matched against the original strLine.
								if(token[0].equalsIgnoreCase("v")){
									token[0]="via";
								}
								
								if(token[0].equalsIgnoreCase("t")){
									token[0]="to";
								}
								
								if(token[0].equalsIgnoreCase("f")){
									token[0]="from";
								}
								
								
								if(token[0].equalsIgnoreCase("i")){
									token[0]="call-id";
								}
								
								if(token[0].equalsIgnoreCase("m")){
									token[0]="contact";
								}
								
								if(token[0].equalsIgnoreCase("e")){
									token[0]="content-encoding";
								}
								
								
								if(token[0].equalsIgnoreCase("c")){
									token[0]="content-type";
								}
								
								if(token[0].equalsIgnoreCase("l")){
									token[0]="content-length";
								}
								
								
								// Every branch inside ends in a break, so this body runs once per
								// line. The mandatory and optional lists share no names, so at
								// most one of the two header indices is non-negative.
								for(i=0;i<token.length;i++){						
									int Mandatory_Header_Found=Check_Header_Availability(token[0].toLowerCase(),Good_Tree_Header_Mandatory);
									int Optinal_Header_Found=Check_Header_Availability(token[0].toLowerCase(), Good_Tree_Header_Optional);
									int Message_Body_Found=Check_Header_Availability(token_msg[0].toLowerCase(), Good_Tree_Message_Body);
									//mandatory headers and optional headers
									if (Mandatory_Header_Found>=0 || Optinal_Header_Found>=0){
										//check mandatory & optional headers
					    				if(flag<=2){
					    					// Any known header while flag is 0, 1 or 2 moves to
					    					// the header state. Since a valid request line leaves
					    					// flag at 1, this covers every header before the empty
					    					// line.
					    					flag = 2;
											if(Mandatory_Header_Found>=0){
												// matches() needs the full line, header name
												// included, to fit the pattern.
												Pattern_Match_Result=Patter_Match(strLine,this.Pattern_Good_Tree_Header_Mandatory[Mandatory_Header_Found]);
												if(Pattern_Match_Result){												
													Count_tree_occurance(Incoming_msg_Tree_headers_mandatory,Mandatory_Header_Found, true);
													break; //break the token for loop
												}
												if(!Pattern_Match_Result) {
													// A failed match sets the slot to -1, dropping any
													// earlier count, and ends parsing.
													Count_tree_occurance(Incoming_msg_Tree_headers_mandatory,Mandatory_Header_Found, false);
													error=1;
													break;
												}
											}
											if(Optinal_Header_Found>=0){
												Pattern_Match_Result=Patter_Match(strLine,this.Pattern_Good_Tree_Header_Optional[Optinal_Header_Found]);
												if(Pattern_Match_Result){
													Count_tree_occurance(Incoming_msg_Tree_headers_optional,Optinal_Header_Found, true);
													break; //break the token for loop
												}
												if(!Pattern_Match_Result) {
													//count optional tree
													Count_tree_occurance(Incoming_msg_Tree_headers_optional,Optinal_Header_Found, false);
													// This is handled as for mandatory headers; the
													// break after this block leaves the loop.
													error=1;
												}		
											}
											break;
										}else{
											// a header line found after the empty line
											error=1;
											// A known header after the empty line is reported as
											// feature 5 with value -1.
											unknown_header=1;
											break;
										}	
									}else if(Message_Body_Found>=0)
									{		
										// Body keys are accepted only after the empty line, and
										// the first one moves flag from 3 to 4.
										if(flag==3 || flag==4)
										{
											if(flag==3){
												flag=4;
											}
											//Message body fields are only accepted after the empty line
											Pattern_Match_Result=Patter_Match(strLine,this.Pattern_Good_Tree_Message_Body[Message_Body_Found]);
											if(Pattern_Match_Result){
												Count_tree_occurance(Incoming_msg_Tree_body,Message_Body_Found, true);
												break;
											}
											if(!Pattern_Match_Result) {
												Count_tree_occurance(Incoming_msg_Tree_body,Message_Body_Found, false);
												error=1;
											}
											break; //break the token for loop
										}else{
											// A body key seen before the empty line, such as "v=0"
											// among the headers, is treated like an unknown line.
											error=1;
											unknown_header=1;
											break;
										}
									}else  if(Mandatory_Header_Found<0 && Optinal_Header_Found<0 && Message_Body_Found<0){
										//unknown line, e.g., "hello world"
										error=1;
										unknown_header=1;
		    							break;
									}			
								}//end for
							}//end if
							
						}//end if
						
						// Parsing stops at the first error, so the counts reflect only the lines
						// up to and including the failing one.
						if(error==1){
							break;
						}
					}//end line for
					//empty line is not found OR more than one empty line is found OR a new line is incorrect!!
					String temp1="4:1 ";
					String temp2="5:1 ";// default 
					// Feature 4 is -1 unless exactly one empty line was seen. Feature 5 is -1 when
					// a line was unknown or out of place. Both default to 1.
					if(count_empty_line==0 || count_empty_line>1 || unknown_header==1){
						if(unknown_header==1){
							temp2="5:-1 ";
						}
						
						if(count_empty_line==0 || count_empty_line>1 ){
							temp1="4:-1 ";
						}
						
					}
					strtemporary=strtemporary+temp1+temp2;
					
                    int index;
                    String temp="";
                    // Feature numbers continue after 5: mandatory headers take 6-12, optional
                    // headers 13-46 and body keys 47-53. For example, two valid Via lines (slot 6)
                    // add "12:2".
                    index=6;
                    // The mandatory block must be built before the label test below, because
                    // building it is what sets missing_mandatory_header.
                    temp=Make_Input_Vector(Incoming_msg_Tree_headers_mandatory, mandatory_header_number, index, 1);
                    strtemporary=strtemporary+temp;
                    index=index+this.mandatory_header_number;
                    
                    temp=Make_Input_Vector(Incoming_msg_Tree_headers_optional, this.optional_header_number, index, 2);
                    strtemporary=strtemporary+temp;
                    index=index+this.optional_header_number;

                    
                    temp=Make_Input_Vector(Incoming_msg_Tree_body, this.msg_body_field_number, index, 3);
                    strtemporary=strtemporary+temp;
					
					if(error==0){
                    	traffic_vector="+1 "+strtemporary;
                    }
                    
					// A +1 label needs no error and every mandatory header present. This test runs
					// after the one above and overwrites it, so -1 wins.
					if(error==1||missing_mandatory_header){
                    	traffic_vector="-1 "+strtemporary;
                    }
		} catch  (Exception e) {
			System.err.println("Error: " + e.getMessage());
		}
                    return traffic_vector;
	}
        ////////////////////////////////////////////////////////////////////////////////////////////////////
	private void Initialize_Incoming_msg_syntax_tree(int[] Incoming_msg_Tree_headers_mandatory, int[] Incoming_msg_Tree_headers_optional, int[] Incoming_msg_Tree_body){
		// Zeroes the first *_number entries of each count array, so each array must be at least
		// that long.
		for(int i=0; i<this.mandatory_header_number; i++){
			Incoming_msg_Tree_headers_mandatory[i]=0;
		} 
		 
		for(int i=0; i<this.optional_header_number; i++){
			Incoming_msg_Tree_headers_optional[i]=0;
		}
		 
		
		for(int i=0; i<this.msg_body_field_number; i++){
			Incoming_msg_Tree_body[i]=0;
		}
	}
	
	/**
	 * Adds one to the slot for a valid line. An invalid line sets the slot to -1 instead,
	 * overwriting any count.
	 */
	private void Count_tree_occurance(int[] Parse_Tree,int index,boolean good_tree_format){
		if(good_tree_format){
			Parse_Tree[index]=Parse_Tree[index]+1;			
		}
		
		if(!good_tree_format){
			Parse_Tree[index] =-1;
		}
		
	}
	
	/**
	 * Emits "index:value " for each non-zero slot, numbering from the given base, so absent
	 * elements are left out. For type 1 it also sets missing_mandatory_header when a slot is 0, or
	 * above 1 at any slot except 1 (contact) and 6 (via), which may repeat. A -1 slot is listed
	 * but meets neither condition.
	 */
	private String Make_Input_Vector(int[] Incoming_Hashtable, int totalfield, int index, int type){
		String traffic_vector="";
        for(int i=0; i<totalfield; i++){
        	int new_index=i+index;
        	if(Incoming_Hashtable[i]!=0){
        		traffic_vector=traffic_vector+new_index+":"+Incoming_Hashtable[i]+" ";
        	}
        	
        	if(type==1 && Incoming_Hashtable[i]==0){
        		missing_mandatory_header=true;
        	}
        	
        	if(type==1 && Incoming_Hashtable[i]>1 && i!=1 && i!=6){
        		missing_mandatory_header=true;
        	}
        	
        }
        return traffic_vector;
	}
	
	/**
	 * Binary search ignoring case over a list that must be sorted in ascending order; it returns
	 * the index or -1. For example, searching "to" in the mandatory list: mid 3 is "from", which
	 * is smaller, so begin becomes 4; mid 5 is "to", so the result is 5.
	 */
	private int Check_Header_Availability(String header_name, String[] Good_Message_Tree){
		 int Mid_Position=0; 
		 int begin = 0;
		 int end = Good_Message_Tree.length-1;
		 int Comparison_Result=0;
		 int Match_found=-1;
		
		while (begin <= end) {
			Mid_Position = (begin + end)/2;
			Comparison_Result =Good_Message_Tree[Mid_Position].compareToIgnoreCase(header_name);
			if(Good_Message_Tree[Mid_Position].compareToIgnoreCase(header_name)==0){
				Match_found=Mid_Position;
				break;
			}
			if (Comparison_Result < 0) {
				begin = Mid_Position  + 1;
			}
			else
		    {
		        end = Mid_Position  - 1;
		    } 
		}//end while
		
		return Match_found;
	}
       //////////////////////////////////////////
       /*
        * DEBUGGING Information (prints the elements of each bag of syntactic elements)
        */
        public void test_print(){
		
		// Prints each name on its own line, in list order, mandatory first.
		for(int i=0; i<this.mandatory_header_number; i++){
			System.out.println(Good_Tree_Header_Mandatory[i]);
		} 
		 
		for(int i=0; i<this.optional_header_number; i++){
			System.out.println(Good_Tree_Header_Optional[i]);
		}
		 
		
		for(int i=0; i<this.msg_body_field_number; i++){
			System.out.println(Good_Tree_Message_Body[i]);
		}
        }
	
	/**
	 * Returns true only when the whole string matches, not just a substring.
	 */
	private boolean Patter_Match(String Incoming_Header_Field, Pattern Header_Pattern){
		Matcher m = Header_Pattern.matcher(Incoming_Header_Field);
		boolean b = m.matches();
		return b;
	}	
}
