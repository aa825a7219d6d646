// Stand-in for net.landeza.util's queued processor (the maker's library is not available): a bounded queue drained by one worker thread.
package net.landeza.util.queue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.slf4j.Logger;

public class QueuedProcessor<T> {

	private final String name;
	private final IQueueWorker<T> worker;
	private final BlockingQueue<T> queue;
	private final Logger log;

	public QueuedProcessor(String name, IQueueWorker<T> worker, int queueSize, Logger log) {
		this.name = name;
		this.worker = worker;
		this.queue = new ArrayBlockingQueue<>(queueSize);
		this.log = log;
	}

	/** Starts the daemon thread that hands each queued element to the worker. */
	public void start() {
		Thread t = new Thread(this::drain, name);
		t.setDaemon(true);
		t.start();
	}

	/** Enqueues the element; throws IllegalStateException when the queue is full. */
	public void addToQueue(T element) {
		queue.add(element);
	}

	private void drain() {
		while (true) {
			T element;
			try {
				element = queue.take();
			} catch (InterruptedException e) {
				return;
			}
			try {
				worker.doWork(element);
			} catch (Exception e) {
				log.error(name + ": work on queued element failed", e);
			}
		}
	}
}
