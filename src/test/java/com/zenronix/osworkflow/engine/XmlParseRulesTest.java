/*
 * Parses the sample leave definition and checks how OsworkflowXmlParseUtil picks a step. A step
 * can be picked by condition over the variables, falling back to a default, or by action id, which
 * wins over any condition. The tests also check that the end step is flagged finished, that the
 * boolean argument decides whether function-made assignees and due times are filled in, and that
 * bad XML or unknown ids are refused.
 */
package com.zenronix.osworkflow.engine;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowFileAnalysisException;
import com.zenronix.osworkflow.engine.repository.Workflow;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import com.zenronix.osworkflow.engine.utils.OsworkflowXmlParseUtil;
import java.io.InputStream;
import java.util.Map;
import org.junit.jupiter.api.Test;

/** The parser's rules for the next step, on the sample definition. */
class XmlParseRulesTest {

    /**
     * JUnit Jupiter makes one instance per test method by default, so every test parses its own
     * Workflow and none sees another's.
     */
    private final Workflow workflow = parse();

    @Test
    void conditionPicksTheFirstResultThatHoldsElseTheDefault() {
        // With days 5 the condition on a result leading to boss holds. With days 2 no condition
        // holds, so the default, lead, is taken.
        assertThat(OsworkflowXmlParseUtil.getNextStepByCondition(workflow, "apply", Map.of("days", 5), true).getStepId())
                .isEqualTo("boss");
        assertThat(OsworkflowXmlParseUtil.getNextStepByCondition(workflow, "apply", Map.of("days", 2), true).getStepId())
                .isEqualTo("lead");
        // Null variables are accepted and simply fall through to the default result rather than
        // failing.
        assertThat(OsworkflowXmlParseUtil.getNextStepByCondition(workflow, "apply", null, true).getStepId())
                .isEqualTo("lead");
        // With urgent false the first step is apply; ProcessApiTest shows urgent true leading to
        // boss.
        assertThat(OsworkflowXmlParseUtil.getFirstStepByCondition(workflow, Map.of("urgent", false), true).getStepId())
                .isEqualTo("apply");
    }

    @Test
    void actionIdPicksTheActionBeforeAnyCondition() {
        // From lead, the reject action leads back to apply.
        assertThat(OsworkflowXmlParseUtil.getNextStepByActionId(workflow, "lead", "reject", true).getStepId())
                .isEqualTo("apply");
        // The action's first result, though its condition would not hold.
        assertThat(OsworkflowXmlParseUtil.getNextStepByActionId(workflow, "apply", "send", true).getStepId())
                .isEqualTo("boss");
        // The start can also be chosen by action id: urgent leads straight to boss.
        assertThat(OsworkflowXmlParseUtil.getFirstStepByActionId(workflow, "urgent", true).getStepId()).isEqualTo("boss");
        // The send action belongs to apply, not lead, so asking lead for it throws, and the
        // message names the action.
        assertThatThrownBy(() -> OsworkflowXmlParseUtil.getNextStepByActionId(workflow, "lead", "send", true))
                .isInstanceOf(OsworkflowDataException.class).hasMessageContaining("send");
    }

    @Test
    void reachingTheEndFinishes() {
        // The ok action of lead leads to the end step, which comes back with its finish flag set.
        StepInstance end = OsworkflowXmlParseUtil.getNextStepByActionId(workflow, "lead", "ok", true);
        assertThat(end.getIsFinish()).isTrue();
        assertThat(end.getStepId()).isEqualTo("end");
        // An ordinary step is not flagged finished.
        assertThat(OsworkflowXmlParseUtil.getStepInstance(workflow, "lead", true).getIsFinish()).isFalse();
    }

    @Test
    void functionsAndDueDatesAreResolvedOnlyWithAnInstance() {
        // With true, boss gets its assignee from a function and a computed due time.
        StepInstance withInstance = OsworkflowXmlParseUtil.getStepInstance(workflow, "boss", true);
        assertThat(withInstance.getAssignee()).isEqualTo("testAssignee");
        assertThat(withInstance.getDueTime()).isNotNull();
        // With false, neither is worked out, so both stay null.
        StepInstance withOutInstance = OsworkflowXmlParseUtil.getStepInstance(workflow, "boss", false);
        assertThat(withOutInstance.getAssignee()).isNull();
        assertThat(withOutInstance.getDueTime()).isNull();
        // The candidates of lead come back even with false.
        assertThat(OsworkflowXmlParseUtil.getStepInstance(workflow, "lead", false).getCandidates()).containsExactly("u2", "u3");
    }

    @Test
    void badDefinitionsAreRefused() {
        // Empty input gives null rather than an exception.
        assertThat(OsworkflowXmlParseUtil.parseWorkflow(new byte[0])).isNull();
        // Unclosed XML fails at the parse and gives the analysis exception.
        assertThatThrownBy(() -> OsworkflowXmlParseUtil.parseWorkflow("<workflow key=\"k\"><start/>".getBytes()))
                .isInstanceOf(OsworkflowFileAnalysisException.class);
        // Well-formed XML is still refused when it lacks the end element next to start.
        assertThatThrownBy(() -> OsworkflowXmlParseUtil.parseWorkflow("<workflow key=\"k\"><start/></workflow>".getBytes()))
                .hasMessageContaining("start and end");
        // An unknown step id gives a data exception, not null.
        assertThatThrownBy(() -> OsworkflowXmlParseUtil.getStepInstance(workflow, "nowhere", true))
                .isInstanceOf(OsworkflowDataException.class);
    }

    /**
     * Reads the sample from the test classpath and wraps IOException as unchecked, so parse can
     * serve as a field initializer.
     */
    private static Workflow parse() {
        try (InputStream xml = XmlParseRulesTest.class.getResourceAsStream("/modelTestFile/DeployByModel.xml")) {
            return OsworkflowXmlParseUtil.parseWorkflow(xml.readAllBytes());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
