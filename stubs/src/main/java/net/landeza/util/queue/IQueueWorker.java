// Stand-in for net.landeza.util's queue worker contract (the maker's library is not available): handles one queued element.
package net.landeza.util.queue;

public interface IQueueWorker<T> {
	void doWork(T element) throws Exception;
}
