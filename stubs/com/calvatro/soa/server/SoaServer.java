package com.calvatro.soa.server;

import com.calvatro.dispatch.interfaces.read.SOAExampleRead;
import com.calvatro.dispatch.interfaces.write.SOAExampleWrite;
import com.sun.net.httpserver.HttpServer;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

/** Stand-in for the odispatch server: each service's test(id) answers the id. */
public class SoaServer {
	private static final Map<String, Object> SERVICES = Map.of(
			"/odispatchDomain/odispatchServer/SOAReadExample/0.1", (SOAExampleRead) id -> id,
			"/odispatchDomain/odispatchServer/SOAWriteExample/0.1", (SOAExampleWrite) id -> id);

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args.length > 0 ? args[0] : "8700"));
	}

	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Object service = SERVICES.get(path);
			if (service == null || !"POST".equals(exchange.getRequestMethod())) {
				exchange.sendResponseHeaders(service == null ? 404 : 200, -1);
			} else {
				try {
					Object[] call = (Object[]) new ObjectInputStream(exchange.getRequestBody()).readObject();
					Object result = service.getClass().getInterfaces()[0].getMethod((String) call[0], (Class<?>[]) call[1])
							.invoke(service, (Object[]) call[2]);
					System.out.println(path + " " + call[0] + " -> " + result);
					exchange.sendResponseHeaders(200, 0);
					new ObjectOutputStream(exchange.getResponseBody()).writeObject(result);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
			exchange.close();
		});
		server.start();
		return server;
	}
}
