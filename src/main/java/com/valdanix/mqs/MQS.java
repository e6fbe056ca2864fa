/*
 * Wraps a message queue service built from a host:port connect string; main sends to queue "q2"
 * and prints the queue's remaining size, once per second without end.
 */
package com.valdanix.mqs;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 
 * 封装MessageQueueService
 *
 */
public class MQS {
	static final String QueueName = "q2";

	/**
	 * Each call builds a new MessageQueueService, so callers should keep and reuse the returned
	 * instance.
	 */
	public static IMessageQueueService getService(String zkConnectString) {
		return new MessageQueueService(zkConnectString);
	}

	public static void main(String[] params) throws InterruptedException {
		IMessageQueueService mqs = MQS.getService("127.0.0.1:2181");
		// Runs until the process is stopped; the sleep falls between each send and its size check.
		while (true) {
			sendMessage(mqs);
			Thread.sleep(1000);
			getRemainSize(mqs);
		}
	}

	/**
	 * Prefixes send logs with the local time, such as 14:05:09.
	 */
	final static SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

	static void sendMessage(IMessageQueueService mqs) {
		mqs.sendMessage(QueueName, "hello mqs");
		System.out.println(sdf.format(Calendar.getInstance().getTime()) + "  : send by sdk....");
	}

	static void receiveMessage(IMessageQueueService mqs) {

		System.out.println("receiveMessage by sdk:" + mqs.receiveMessage(QueueName, 3, String.class));
	}

	static void getRemainSize(IMessageQueueService mqs) {

		System.out.println("getRemainSize by sdk:" + mqs.getRemainSize(QueueName));
	}
}
