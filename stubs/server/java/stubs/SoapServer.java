// Replacement for the AMS SOAP service (http, port 8090, /ws/AMSService): getSalesList answers the
// sales of servers.json, dated from today; checkRepIn gives a rep a bid id for an event, and
// getBidId answers that id, or a SOAP fault when there was no check-in.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapServer {
    private static final String XML = "text/xml; charset=utf-8";

    private final JsonObject data;
    private final Map<String, String> bidIds = new ConcurrentHashMap<>();
    /** The operations asked for, in order. */
    public final List<String> operations = new CopyOnWriteArrayList<>();

    SoapServer(JsonObject data) throws IOException {
        this.data = data;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8090), 0);
        server.createContext("/ws/AMSService", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = (Element) factory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(Servers.body(exchange).getBytes(StandardCharsets.UTF_8)))
                    .getDocumentElement().getElementsByTagNameNS("*", "Body").item(0);
            Element operation = firstElement(body);
            String name = operation.getLocalName();
            operations.add(name);
            switch (name) {
                case "getSalesList":
                    reply(exchange, 200, sales());
                    break;
                case "checkRepIn":
                    String key = text(operation, "saleId") + "|" + text(operation, "custId");
                    bidIds.putIfAbsent(key, "BID_" + text(operation, "custId") + "_" + (1000 + bidIds.size()));
                    reply(exchange, 200, "<ns1:checkRepInResponse xmlns:ns1=\"urn:AMSService\"><checkRepInReturn>true</checkRepInReturn></ns1:checkRepInResponse>");
                    break;
                case "getBidId":
                    String bidId = bidIds.get(text(operation, "saleId") + "|" + text(operation, "repId"));
                    if (bidId == null) {
                        fault(exchange, "No check-in for this rep and event");
                    } else {
                        reply(exchange, 200, "<ns1:getBidIdResponse xmlns:ns1=\"urn:AMSService\"><getBidIdReturn>" + bidId + "</getBidIdReturn></ns1:getBidIdResponse>");
                    }
                    break;
                default:
                    fault(exchange, "Unknown operation " + name);
            }
        } catch (Exception e) {
            fault(exchange, e.toString());
        }
    }

    private String sales() {
        SimpleDateFormat date = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        StringBuilder xml = new StringBuilder("<ns1:getSalesListResponse xmlns:ns1=\"urn:AMSService\"/>");
        int id = 0;
        for (JsonElement element : data.getAsJsonArray("sales")) {
            JsonObject sale = element.getAsJsonObject();
            xml.append("<multiRef id=\"id").append(id++).append("\"><saleId>").append(sale.get("saleId").getAsString()).append("</saleId>");
            if (sale.has("day_offset")) {
                String day = date.format(System.currentTimeMillis() + sale.get("day_offset").getAsLong() * 86400000L);
                xml.append("<saleDate>").append(day).append("</saleDate><saleDateTime>").append(day).append(' ')
                        .append(sale.get("time").getAsString()).append("</saleDateTime>");
            }
            xml.append("<vehicleCount>").append(sale.get("vehicleCount").getAsInt()).append("</vehicleCount></multiRef>");
        }
        return xml.toString();
    }

    private static Element firstElement(Node parent) {
        Node child = parent.getFirstChild();
        while (child.getNodeType() != Node.ELEMENT_NODE) {
            child = child.getNextSibling();
        }
        return (Element) child;
    }

    private static String text(Element operation, String name) {
        return operation.getElementsByTagNameNS("*", name).item(0).getTextContent().trim();
    }

    private static void fault(HttpExchange exchange, String message) throws IOException {
        reply(exchange, 500, "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + message + "</faultstring></soapenv:Fault>");
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        Servers.reply(exchange, code, XML, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + body + "</soapenv:Body></soapenv:Envelope>");
    }
}
