package com.calvatro.soa.common.dto;

/** Stand-in for the maker's SOA client profile: the service asked for, timeouts in ms. */
public class ClientProfile {
	private String domainName, serviceAppName, clientAppName, serviceName, serviceVersion;
	private Long timeout, readTimeout;

	public void setDomainName(String domainName) { this.domainName = domainName; }
	public void setServiceAppName(String serviceAppName) { this.serviceAppName = serviceAppName; }
	public void setClientAppName(String clientAppName) { this.clientAppName = clientAppName; }
	public void setServiceName(String serviceName) { this.serviceName = serviceName; }
	public void setServiceVersion(String serviceVersion) { this.serviceVersion = serviceVersion; }
	public void setTimeout(Long timeout) { this.timeout = timeout; }
	public void setReadTimeout(Long readTimeout) { this.readTimeout = readTimeout; }
	public String getDomainName() { return domainName; }
	public String getServiceAppName() { return serviceAppName; }
	public String getServiceName() { return serviceName; }
	public String getServiceVersion() { return serviceVersion; }
	public Long getTimeout() { return timeout; }
	public Long getReadTimeout() { return readTimeout; }
}
