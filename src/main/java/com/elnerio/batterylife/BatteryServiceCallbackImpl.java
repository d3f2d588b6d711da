/*
 * Forwards both stub calls to the given service: getLevel returns its level and boost calls its
 * refresh.
 */
package com.elnerio.batterylife;

class BatteryServiceCallbackImpl extends BatteryServiceStub
{
	private final BatteryService2 service;

	BatteryServiceCallbackImpl(BatteryService2 batteryService2)
	{
		service = batteryService2;
	}

	@Override
	public int getLevel()
	{
		return service.getLevel();
	}


	@Override
	public void boost()
	{
		service.refresh();
	}

}
