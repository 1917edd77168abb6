/*
 * Lazily creates one shared proxy for the remote write example service, following the same flow as
 * the read client but with its own client app and service names. getInstanst sets the static
 * service and client under a lock, and test passes each id through to that proxy.
 */
package com.calvatro.dispatch.client.write;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.dispatch.interfaces.write.SOAExampleWrite;
import com.calvatro.soa.client.SoaClientFactoryBean;
import com.calvatro.soa.common.dto.ClientProfile;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SOAExampleWriteClient implements SOAExampleWrite {
	
	static volatile SOAExampleWriteClient client = null; 
    private static Lock lock = new ReentrantLock();
    
    private static SOAExampleWrite service;

    public static SOAExampleWriteClient getInstanst() {

        if (client == null) { 
            lock.lock();
            try {
            	ClientProfile profile = new ClientProfile();
                profile.setDomainName("odispatchDomain");
                profile.setServiceAppName("odispatchServer");
                profile.setClientAppName("odispatch-client-write");
                profile.setServiceName("SOAWriteExample");
                profile.setServiceVersion("0.1");
                profile.setTimeout(2000L);//连接超时
                profile.setReadTimeout(2000L);//读超时
                SoaClientFactoryBean factory = new SoaClientFactoryBean(SOAExampleWrite.class, profile);
                // When getObject returns null or throws, client remains null, the exception is
                // logged, and callers receive null.
                Object o = factory.getObject();
                if (o != null){
                    // Assigning service before the volatile client publishes it to any thread that
                    // reads client as non-null.
                    service = (SOAExampleWrite) o;
                    client = new SOAExampleWriteClient(); 
                }
            } catch (Exception e) {
            	LogUtils.getLogger(SOAExampleWriteClient.class).error("Initial service error" , e);
            } finally {
                lock.unlock();
            }
        }
        return client;
    }
    
	/**
	 * 测试方法
	 */
	@Override
	public int test(int id) {
		// Valid only after getInstanst has returned non-null, since that is what sets service.
		return service.test(id);
	}

}
