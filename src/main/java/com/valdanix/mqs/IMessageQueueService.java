/*
 * Sends, receives with a timeout, and counts messages in named queues.
 */
package com.valdanix.mqs;

public interface IMessageQueueService {
	void sendMessage(String queueName, Object message);

	<T> T receiveMessage(String queueName, int timeout, Class<T> clazz);

	int getRemainSize(String queueName);
}
