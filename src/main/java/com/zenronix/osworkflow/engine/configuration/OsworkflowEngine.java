/*
 * Groups four workflow services (repository, step, process and history) around one MyBatis
 * SqlSession and one Spring DataSourceTransactionManager. The two-argument constructor creates
 * each service and passes it that same session and transaction manager, so all four share this
 * state. Callers then reach the services through the getters.
 */
package com.zenronix.osworkflow.engine.configuration;

import com.zenronix.osworkflow.engine.history.HistoryService;
import com.zenronix.osworkflow.engine.history.impl.HistoryServiceImpl;
import com.zenronix.osworkflow.engine.repository.RepositoryService;
import com.zenronix.osworkflow.engine.repository.impl.RepositoryServiceImpl;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepService;
import com.zenronix.osworkflow.engine.runtime.impl.ProcessServiceImpl;
import com.zenronix.osworkflow.engine.runtime.impl.StepServiceImpl;

import org.apache.ibatis.session.SqlSession;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

public class OsworkflowEngine {
	protected SqlSession session;
	protected DataSourceTransactionManager transactionManager;
	protected RepositoryService repositoryService;// 存储服务，用来操作流程定义资源
	protected StepService stepService;// 步骤服务，用来完成当前步骤
	protected ProcessService processService;//流程服务
	protected HistoryService historyService;//历史数据服务
	
	/**
	 * With this constructor the session, the transaction manager and all four services stay null,
	 * so every service getter returns null.
	 */
	public OsworkflowEngine () {
		
	}
	public OsworkflowEngine (SqlSession session,DataSourceTransactionManager transactionManager) {
		this.session = session;
		this.transactionManager = transactionManager;
		// Each service gets initService straight after it is created, with the shared session and
		// manager, before the constructor returns.
		repositoryService = new RepositoryServiceImpl();
		repositoryService.initService(this.session, this.transactionManager);
		stepService = new StepServiceImpl();
		stepService.initService(this.session, this.transactionManager);
		processService = new ProcessServiceImpl();
		processService.initService(this.session, this.transactionManager);
		historyService = new HistoryServiceImpl();
		historyService.initService(this.session, this.transactionManager);
	}
	public HistoryService getHistoryService() {
		return historyService;
	}
	public RepositoryService getRepositoryService() {
		return repositoryService;
	}
	
	public StepService getStepService() {
		return stepService;
	}
	public ProcessService getProcessService() {
		return processService;
	}
	public SqlSession getSession() {
		return session;
	}
	/**
	 * Only the engine's own field changes; services built by the constructor still hold the
	 * session they were given.
	 */
	public void setSession(SqlSession session) {
		this.session = session;
	}
	
	
}
