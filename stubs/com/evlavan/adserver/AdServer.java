// A stand-in for the TAD ad service, which is not rebuilt here: a small HTTP server on 127.0.0.1
// that answers the SDK's in-app-info, ad, event, image and policy requests in the formats its
// parsers read. The ad answer holds one image banner and one text banner; while the system
// property "tad.server.noad" is "true" it is empty, which the SDK reads as "no ad". A full-page
// request (AdPos=FULL) gets one full-page image banner.
package com.evlavan.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;

import javax.imageio.ImageIO;

public final class AdServer implements HttpHandler {
    public static final String NO_AD = "tad.server.noad";
    public static final String TEXT_TITLE = "Subway coupon of the day";
    public static final int IMAGE_COLOR = 0xff1e88e5;
    public static final int FULL_COLOR = 0xff43a047;
    /** the VOD player's report endpoint: an empty 200, which the player reads as received */
    public static final String REPORT_PATH = "/vodReport.do";
    /** the landing of both banners: Web, LiveWeb (the default), Call, Media, AppDl or Player */
    public static final String LANDING = "tad.server.landing";
    /** under this name + the path: the last request of that path, as "query body" */
    public static final String REQUEST = "tad.server.request";
    private static HttpServer server;

    /**
     * Starts the server on the port that the SDK's setting "tad.server" names or, with the setting
     * unset, on a free port that it then puts into the setting. Returns the server's address.
     */
    public static synchronized String start() throws IOException {
        String address = System.getProperty("tad.server");
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", address == null ? 0 : URI.create(address).getPort()), 0);
            } catch (BindException e) {
                return address; // served already, from another class loader of this JVM
            }
            server.createContext("/", new AdServer());
            server.start();
            address = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("tad.server", address);
        }
        return address;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        System.setProperty(REQUEST + path, query + " " + request);
        String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
        String type = "text/xml; charset=UTF-8";
        byte[] body;
        if (path.equals("/inappInfo.do")) {
            // the terms answer: a policy version to an agreement, S to a refusal, else the status asked about
            String result = query.contains("mode=I") ? (query.contains("status=N") ? "S" : "1.0") : query.contains("status=T") ? "T" : "Y";
            body = utf8("<section><field name=\"result\">" + result + "</field><field name=\"ad\">Y</field></section>");
        } else if (path.equals("/inappAd.do") && request.contains("AdPos=FULL")) {
            body = utf8("<section><block><field name=\"cookie\">c1</field><field name=\"sdkVersion\">1.0</field></block><list>"
                    + "<record type=\"Image\"><entry name=\"title\">Full-page banner</entry><entry name=\"duration\">10</entry>"
                    + "<entry name=\"url\">" + base + "/event</entry><entry name=\"clickUrl\">" + base + "/full.png</entry>"
                    + "<entry name=\"imageUrl\">" + base + "/full.png</entry></record></list></section>");
        } else if (path.equals(REPORT_PATH)) {
            body = new byte[0];
        } else if (path.equals("/inappAd.do")) {
            body = utf8(Boolean.getBoolean(NO_AD) ? "" : "<section><block>"
                    + "<field name=\"cookie\">c1</field><field name=\"duration\">20</field>"
                    + "<field name=\"rolling\">true</field><field name=\"index\">1</field><field name=\"sdkVersion\">1.0</field>"
                    + "</block><list>"
                    + "<record type=\"Image\"><entry name=\"title\">Image banner</entry><entry name=\"duration\">10</entry>"
                    + "<entry name=\"url\">" + base + "/event</entry><entry name=\"clickUrl\">" + base + "/banner.png</entry>"
                    + "<group>" + landing(base) + "</group></record>"
                    + "<record type=\"Text\"><entry name=\"title\">" + TEXT_TITLE + "</entry><entry name=\"title2\">Two stops free on line 2</entry>"
                    + "<entry name=\"duration\">10</entry><entry name=\"animation\">1</entry>"
                    + "<entry name=\"url\">" + base + "/event</entry><entry name=\"thumbnailUrl\">" + base + "/thumbnail.png</entry>"
                    + "<entry name=\"backgroundStyle\">0</entry><entry name=\"titleColor\">#1b5e20</entry><entry name=\"subtitleColor\">#37474f</entry>"
                    + "<group>" + landing(base) + "</group></record>"
                    + "</list></section>");
        } else if (path.equals("/event")) {
            body = utf8("<R><Cookie>c2</Cookie></R>");
        } else if (path.equals("/privateInfo.do")) {
            body = utf8("<IFC_PRIVATE_RESPONSE><result>0</result><version>1.0</version><policyUrl>" + base + "/landing</policyUrl></IFC_PRIVATE_RESPONSE>");
        } else if (path.equals("/banner.png") || path.equals("/thumbnail.png") || path.equals("/full.png")) {
            type = "image/png";
            body = path.equals("/banner.png") ? png(480, 80, IMAGE_COLOR) : path.equals("/full.png") ? png(320, 480, FULL_COLOR) : png(60, 60, 0xffffa000);
        } else if (path.equals("/landing") || path.equals("/getLatestPolicyInfo.do")) {
            type = "text/html; charset=UTF-8";
            body = utf8("<html><body>A page of the stand-in ad server.</body></html>");
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String landing(String base) {
        switch (System.getProperty(LANDING, "LiveWeb")) {
        case "Web": return "<item type=\"Web\"><value name=\"url\">" + base + "/landing</value><value name=\"popup\">true</value>"
                + "<value name=\"landscapeHeight\">200</value><value name=\"portraitHeight\">300</value></item>";
        case "Call": return "<item type=\"Call\"><value name=\"phoneNumber\">0212345678</value></item>";
        case "Media": return "<item type=\"Media\"><value name=\"mediaUrl\">" + base + "/media.mp4</value></item>";
        case "AppDl": return "<item type=\"AppDl\"><value name=\"appUrl\">" + base + "/app.apk</value></item>";
        case "Player": return "<item type=\"Player\"><value name=\"videoUrl\">" + base + "/video.mp4</value><value name=\"title\">Video</value></item>";
        default: return "<item type=\"Web\"><value name=\"url\">" + base + "/landing</value><value name=\"popup\">false</value></item>";
        }
    }

    private static byte[] utf8(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // A PNG of one colour with a white frame.
    private static byte[] png(int width, int height, int color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                image.setRGB(x, y, x < 2 || y < 2 || x >= width - 2 || y >= height - 2 ? 0xffffffff : color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
