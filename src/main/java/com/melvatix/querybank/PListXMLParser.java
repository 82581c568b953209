/*
 * Runs a new SAX parser over a stream with whatever handler was set, and the result is read back
 * from that handler afterwards. setHandler must come before parse.
 */
package com.melvatix.querybank;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * 用 SAX 解析 plist 流，结果从处理器（PListXMLHandler.getPlist）取。
 */
public class PListXMLParser {

    private DefaultHandler handler;

    public DefaultHandler getHandler() {
        return handler;
    }

    public void setHandler(DefaultHandler handler) {
        this.handler = handler;
    }

    public void parse(InputStream in) throws ParserConfigurationException, SAXException, IOException {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
        } finally {
            // The stream is closed whether parsing succeeds or throws.
            in.close();
        }
    }
}
