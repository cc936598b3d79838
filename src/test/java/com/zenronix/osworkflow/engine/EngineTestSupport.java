/*
 * Starts the whole program on a random port and gives the engine and controller tests the engine's
 * services along with a freshly deployed expense definition. Before every test, deployExpense
 * deploys expense-audit.xml and then expense.xml, and keeps only expense's procDefId in expenseId.
 * The start, complete and only helpers wrap the builders for the common case of one claim that
 * moves one task at a time.
 */
package com.zenronix.osworkflow.engine;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.osworkflow.engine.history.HistoryService;
import com.zenronix.osworkflow.engine.repository.RepositoryService;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.StepService;
import com.zenronix.osworkflow.engine.runtime.Task;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Runs the program against MariaDB and RabbitMQ and deploys the expense definitions of
 * src/test/resources/engineTestFile (system code engineTest) before each test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class EngineTestSupport {

    /**
     * Every deployment here is made under this system code, and the tests see it again as the tag
     * on results and messages.
     */
    protected static final String SYS_CODE = "engineTest";

    @Autowired
    protected RepositoryService repositoryService;

    @Autowired
    protected ProcessService processService;

    @Autowired
    protected StepService stepService;

    @Autowired
    protected TaskService taskService;

    @Autowired
    protected HistoryService historyService;

    /**
     * Reassigned before each test, so each test uses the definition deployed just before it.
     */
    protected String expenseId;

    @BeforeEach
    protected void deployExpense() {
        deploy("expense-audit.xml");
        expenseId = deploy("expense.xml");
    }

    /**
     * Reads the file from the classpath folder /engineTestFile/ and answers the procDefId of the
     * new deployment.
     */
    private String deploy(String file) {
        return repositoryService.newDeployBuilder().sysCode(SYS_CODE)
                .xmlInputStream(getClass().getResourceAsStream("/engineTestFile/" + file)).deployByResource().getProcDefId();
    }

    /** Starts an expense claim and answers its first task. */
    protected Task start() {
        // Every claim started this way gets partition key p1 and no variables.
        return only(processService.newProcessStartBuilder().procDefId(expenseId).partitionKey("p1").startWithInstance());
    }

    protected NextStepsResult complete(String taskId, Map<String, Object> variables) {
        // Variables may be null; the tests pass null when the next step needs none.
        return taskService.newTaskCompleteBuilder().taskId(taskId).variables(variables).completeWithInstance();
    }

    /** The one task a result created. */
    protected Task only(NextStepsResult result) {
        // Fails the test unless exactly one task was created, so callers never get a task picked
        // from several.
        assertThat(result.getTaskList()).hasSize(1);
        return result.getTaskList().get(0);
    }
}
