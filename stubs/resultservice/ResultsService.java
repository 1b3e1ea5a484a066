// Stand-in for the election results service (Panchelection.asmx), which can't be reached here.
// It answers getDistCand, getblkCand and getPradhanCand from results.txt beside it, on any host
// and path, so the app reaches it through the JVM's http.proxyHost and http.proxyPort.
// Run: java -cp target/classes resultservice.ResultsService <port>
package resultservice;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ResultsService {
	static final Path DATA = Paths.get("stubs", "resultservice", "results.txt");
	static final List<String> METHODS = Arrays.asList("getDistCand", "getblkCand", "getPradhanCand");

	public static HttpServer start(int port) throws IOException {
		List<String> data = Files.readAllLines(DATA, StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> answer(exchange, data));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("Results service on port " + args[0]);
	}

	/** Data lines are: method, its arguments in the order sent, then one record, split by tabs. */
	static void answer(HttpExchange exchange, List<String> data) throws IOException {
		int code = 200;
		String body;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Node soapBody = factory.newDocumentBuilder().parse(exchange.getRequestBody())
					.getElementsByTagNameNS(SoapEnvelope.ENV, "Body").item(0);
			Element method = SoapSerializationEnvelope.firstElement(soapBody);
			String name = method.getLocalName();
			if (!METHODS.contains(name)) {
				throw new IllegalArgumentException("Unknown method " + name);
			}
			StringBuilder key = new StringBuilder(name);
			for (Node arg = method.getFirstChild(); arg != null; arg = arg.getNextSibling()) {
				if (arg instanceof Element) {
					key.append('\t').append(arg.getTextContent().trim());
				}
			}
			StringBuilder records = new StringBuilder();
			for (String line : data) {
				if (line.startsWith(key + "\t")) {
					records.append("--").append(line.substring(key.length() + 1));
				}
			}
			String result = (records.length() == 0 ? "NO RESULT FOUND" : "RESULT DECLARED") + records;
			body = "<" + name + "Response xmlns=\"" + method.getNamespaceURI() + "\"><" + name + "Result>"
					+ SoapSerializationEnvelope.escape(result) + "</" + name + "Result></" + name + "Response>";
		} catch (Exception e) {
			code = 500;
			body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
					+ SoapSerializationEnvelope.escape(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
		}
		byte[] reply = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SoapEnvelope.ENV
				+ "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(code, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}
}
