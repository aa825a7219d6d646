// Stand-in for net.landeza.dalrinor (call statistics; the maker's library is not available): logs a producer's stats now and every minute.
package net.landeza.dalrinor.core.logging;

import java.util.Timer;
import java.util.TimerTask;

import net.landeza.dalrinor.core.producers.IStatsProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggerUtil {

	private static final Logger log = LoggerFactory.getLogger("DalrinorStats");
	private static final Timer timer = new Timer("DalrinorStatsLogger", true);

	private LoggerUtil() {
	}

	public static void createSLF4JDefaultAndIntervalStatsLogger(IStatsProducer producer) {
		timer.schedule(new TimerTask() {
			public void run() {
				log.info(producer.toString());
			}
		}, 0, 60_000);
	}
}
