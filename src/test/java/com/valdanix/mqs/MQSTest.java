/*
 * Starts ZooKeeper on port 2182, sends a message, then expects "hello mqs" from queue q2 within
 * about one second.
 */
package com.valdanix.mqs;

public class MQSTest {
	public void testSendThenReceive() {
		new org.I0Itec.zkclient.ZkServer("target", "target", zk -> {}, 2182).start();
		IMessageQueueService mqs = MQS.getService("127.0.0.1:2182");
		MQS.sendMessage(mqs);
		assert "hello mqs".equals(mqs.receiveMessage("q2", 1, String.class));
	}
}
