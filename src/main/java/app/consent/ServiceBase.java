/*
 * Base for parts hosted by a MeasurementService. Each getter casts host to MeasurementService,
 * passes the part to one of its verify methods and then returns the part.
 */
package app.consent;

import app.base.BaseExtras;

public abstract class ServiceBase extends BaseExtras {
    public ServiceBase(MeasurementService measurementService) {
        super(measurementService);
    }

    /**
     * Checks the task queue with verifyActive, not verifyInitialized, before releasing it.
     */
    @Override
    public final void release() {
        TaskQueue taskQueue = ((MeasurementService) this.host).taskQueue;
        MeasurementService.verifyActive(taskQueue);
        taskQueue.release();
    }

    public final ServiceTimer getTimer() {
        ServiceTimer timer = ((MeasurementService) this.host).timer;
        MeasurementService.verifyInitialized(timer);
        return timer;
    }

    public final analytics.Logger getLogger() {
        analytics.Logger logger = ((MeasurementService) this.host).logger;
        MeasurementService.verifyInitialized(logger);
        return logger;
    }

    public final ServiceRegistry getRegistry() {
        ServiceRegistry registry = ((MeasurementService) this.host).registry;
        MeasurementService.verifyInitialized(registry);
        return registry;
    }
}
