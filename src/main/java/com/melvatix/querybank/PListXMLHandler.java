/*
 * Builds a PList from SAX callbacks, keeping the key/string pairs it meets once a dict has opened.
 * startDocument creates a fresh PList. The first dict start tag creates the root Dict. characters
 * collects text between tags. endElement either remembers a key or pairs it with the next string.
 * A later nested dict gets no Dict of its own, so its string pairs land in the root map too.
 */
package com.melvatix.querybank;

import com.melvatix.querybank.domain.Dict;
import com.melvatix.querybank.domain.PList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 读 plist XML：根 &lt;dict&gt; 里的 &lt;key&gt;/&lt;string&gt; 对（银行卡号前缀表就是这种形式）。
 */
public class PListXMLHandler extends DefaultHandler {

    private PList plist;
    private Dict dict;
    private String key;
    private final StringBuilder text = new StringBuilder();

    public PList getPlist() {
        return plist;
    }

    @Override
    public void startDocument() {
        plist = new PList();
        dict = null;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Cleared on every start tag so a value's text never carries over from an earlier element;
        // characters may arrive in several chunks, which is why they are appended.
        text.setLength(0);
        if ("dict".equals(qName) && dict == null) {
            dict = new Dict();
            plist.setRootElement(dict);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("key".equals(qName)) {
            key = text.toString().trim();
        } else if ("string".equals(qName) && dict != null && key != null) {
            dict.getConfigMap().put(key, new com.melvatix.querybank.domain.String(text.toString().trim()));
            // Clearing the key means a second string after one key is dropped rather than stored
            // under that key again.
            key = null;
        }
    }
}
