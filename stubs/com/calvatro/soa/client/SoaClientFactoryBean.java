package com.calvatro.soa.client;

import com.calvatro.soa.common.dto.ClientProfile;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for the maker's SOA client factory: a proxy that sends each call over HTTP to soa.server. */
public class SoaClientFactoryBean {
	private final Class<?> type;
	private final ClientProfile profile;

	public SoaClientFactoryBean(Class<?> type, ClientProfile profile) {
		this.type = type;
		this.profile = profile;
	}

	public Object getObject() throws Exception {
		URL url = new URL(String.join("/", "http:/", System.getProperty("soa.server", "localhost:8700"),
				profile.getDomainName(), profile.getServiceAppName(), profile.getServiceName(), profile.getServiceVersion()));
		if (open(url).getResponseCode() != 200) {
			throw new Exception(url + " is not offered");
		}
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			HttpURLConnection connection = open(url);
			connection.setDoOutput(true);
			try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
				out.writeObject(new Object[] { method.getName(), method.getParameterTypes(), args });
			}
			try (ObjectInputStream in = new ObjectInputStream(connection.getInputStream())) {
				return in.readObject();
			}
		});
	}

	private HttpURLConnection open(URL url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout(profile.getTimeout().intValue());
		connection.setReadTimeout(profile.getReadTimeout().intValue());
		return connection;
	}
}
