/*
 * Keeps named message queues as ZooKeeper nodes: sending adds a child node, receiving polls once
 * per second, and size counts the children.
 */
package com.valdanix.mqs;

import java.io.Serializable;
import java.util.concurrent.locks.LockSupport;

import org.I0Itec.zkclient.DistributedQueue;
import org.I0Itec.zkclient.ZkClient;

public class MessageQueueService extends ZkClient implements IMessageQueueService {
	public MessageQueueService(String zkConnectString) {
		super(zkConnectString);
	}

	DistributedQueue<Serializable> queue(String queueName) {
		// Creates the node and any parents if absent, so receiving works before any send.
		createPersistent("/" + queueName, true);
		return new DistributedQueue<>(this, "/" + queueName);
	}

	public void sendMessage(String queueName, Object message) {
		queue(queueName).offer((Serializable) message);
	}

	public <T> T receiveMessage(String queueName, int timeout, Class<T> clazz) {
		Object message;
		// A timeout of n gives up to n+1 polls; a timeout of 0 or below gives one poll.
		while ((message = queue(queueName).poll()) == null && timeout-- > 0) {
			LockSupport.parkNanos(1000000000L);
		}
		return clazz.cast(message);
	}

	public int getRemainSize(String queueName) {
		return countChildren("/" + queueName);
	}
}
