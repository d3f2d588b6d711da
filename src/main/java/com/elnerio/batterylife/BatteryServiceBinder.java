/*
 * Serves binder clients the service's current battery level, and handles boost by cancelling the
 * service's notification.
 */
package com.elnerio.batterylife;

class BatteryServiceBinder extends BatteryServiceStub {
    final BatteryService service;
    BatteryServiceBinder(BatteryService service){
        this.service = service;
    }
    @Override
    public int getLevel() {
        return service.getCurrentLevel();
    }
    @Override
    public void boost() {
        service.cancelNotification();

    }

}
