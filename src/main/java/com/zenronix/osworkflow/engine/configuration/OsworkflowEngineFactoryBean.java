/*
 * Spring FactoryBean that exposes an OsworkflowEngine built from an injected
 * OsworkflowEngineConfiguration.
 */
package com.zenronix.osworkflow.engine.configuration;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class OsworkflowEngineFactoryBean implements FactoryBean<OsworkflowEngine>,ApplicationContextAware{
	protected OsworkflowEngineConfiguration osworkflowEngineConfiguration;
	protected ApplicationContext applicationContext;
	protected OsworkflowEngine osworkflowEngine;
	
	/**
	 * Builds a new engine each time it is called and stores it in the field. The configuration
	 * must be set first, or this throws a NullPointerException.
	 */
	public OsworkflowEngine getObject() throws Exception {
		osworkflowEngine=osworkflowEngineConfiguration.buildOsworflowEngine();
		return osworkflowEngine;
	}
	public OsworkflowEngineConfiguration getOsworkflowEngineConfiguration() {
		return osworkflowEngineConfiguration;
	}

	public void setOsworkflowEngineConfiguration(OsworkflowEngineConfiguration osworkflowEngineConfiguration) {
		this.osworkflowEngineConfiguration = osworkflowEngineConfiguration;
	}
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext=applicationContext;
	}
	public Class<OsworkflowEngine> getObjectType() {
		return OsworkflowEngine.class;
	}
	/**
	 * Returning true lets Spring cache the first engine it gets, so getObject normally runs once
	 * per container.
	 */
	public boolean isSingleton() {
		return true;
	}

}
