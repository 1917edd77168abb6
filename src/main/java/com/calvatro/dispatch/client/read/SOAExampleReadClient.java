/*
 * Lazily builds one shared proxy for the remote read example service and exposes it through this
 * class. getInstanst fills the static service and client together under a lock, and test forwards
 * each call to that proxy, so test needs a prior non-null result from getInstanst.
 */
package com.calvatro.dispatch.client.read;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.dispatch.interfaces.read.SOAExampleRead;
import com.calvatro.soa.client.SoaClientFactoryBean;
import com.calvatro.soa.common.dto.ClientProfile;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SOAExampleReadClient implements SOAExampleRead {
	

	static volatile SOAExampleReadClient client = null; 
    private static Lock lock = new ReentrantLock();
    
    private static SOAExampleRead service;

    /**
     * If the factory throws or returns null, the error is logged, client stays null and null is
     * returned, so the next call tries again.
     */
    public static SOAExampleReadClient getInstanst() {

        if (client == null) { 
            lock.lock();
            try {
            	ClientProfile profile = new ClientProfile();
                profile.setDomainName("odispatchDomain");
                profile.setServiceAppName("odispatchServer");
                profile.setClientAppName("odispatch-client-read");
                profile.setServiceName("SOAReadExample");
                profile.setServiceVersion("0.1");
                profile.setTimeout(2000L);//连接超时
                profile.setReadTimeout(2000L);//读超时
                SoaClientFactoryBean factory = new SoaClientFactoryBean(SOAExampleRead.class, profile);
                Object o = factory.getObject();
                if (o != null){
                    // service is written before the volatile client, so any thread that sees
                    // client as non-null also sees service.
                    service = (SOAExampleRead) o;
                    client = new SOAExampleReadClient(); 
                }
            } catch (Exception e) {
            	LogUtils.getLogger(SOAExampleReadClient.class).error("Initial service error" , e);
            } finally {
                lock.unlock();
            }
        }
        return client;
    }
    
	@Override
	public int test(int id) {
		return service.test(id);
	}
}
