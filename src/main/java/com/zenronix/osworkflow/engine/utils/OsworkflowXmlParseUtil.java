/*
 * Turns definition bytes into a Workflow through the private DOM helpers (child, children,
 * attribute, text, bind, actions, function), then answers step lookups on that Workflow. The four
 * first-step and next-step lookups all go through resolve: by action id they take a result's next
 * step directly, and by condition they go through nextStepId and holds. With withInstance, resolve
 * calls step functions reflectively through call, which appends one log row per call to a
 * per-thread list. takeFunctionCalls must run on the same thread after that resolve to collect
 * those rows.
 */
package com.zenronix.osworkflow.engine.utils;

import com.alibaba.fastjson.JSON;
import com.zenronix.osworkflow.ability.element.Approve;
import com.zenronix.osworkflow.ability.element.BaseInfo;
import com.zenronix.osworkflow.ability.element.Param;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DataType;
import com.zenronix.osworkflow.engine.constants.CommonConstant.OsworkflowNodeAttribute;
import com.zenronix.osworkflow.engine.constants.CommonConstant.OsworkflowNodeElement;
import com.zenronix.osworkflow.engine.db.po.OsThirdPartyLogPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowFileAnalysisException;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import com.zenronix.osworkflow.engine.repository.Action;
import com.zenronix.osworkflow.engine.repository.End;
import com.zenronix.osworkflow.engine.repository.Function;
import com.zenronix.osworkflow.engine.repository.Result;
import com.zenronix.osworkflow.engine.repository.Start;
import com.zenronix.osworkflow.engine.repository.Step;
import com.zenronix.osworkflow.engine.repository.Workflow;
import com.zenronix.osworkflow.engine.runtime.StepInstance;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.xml.parsers.DocumentBuilderFactory;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.expression.MapAccessor;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 流程XML解析工具类: reads a definition's XML into a {@link Workflow} and resolves the steps of a
 * run. The next step is given by the first result, of the chosen action or of all actions in order,
 * whose condition holds for the variables or that has no condition; a result that leads to the end
 * gives a finishing step. With an instance the step's functions are called and its due time set.
 */
public class OsworkflowXmlParseUtil {

	/**
	 * A single parser serves every call of holds; each call parses its condition anew and builds
	 * its own evaluation context.
	 */
	private static final SpelExpressionParser EXPRESSION_PARSER = new SpelExpressionParser();

	/** The functions called on this thread since the last takeFunctionCalls, for the third-party log. */
	private static final ThreadLocal<List<OsThirdPartyLogPO>> FUNCTION_CALLS = ThreadLocal.withInitial(ArrayList::new);

	private OsworkflowXmlParseUtil() {
	}

	/**
	 * 解析流程XML, null for no bytes
	 */
	public static Workflow parseWorkflow(byte[] xmlBytes) {
		// No bytes give null rather than an error, so callers must check the result.
		if (xmlBytes == null || xmlBytes.length == 0) {
			return null;
		}
		Element root;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// The parser rejects any document with a DOCTYPE declaration, which then surfaces as
			// the file-analysis error below.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// The factory is not namespace-aware by default, so the helpers match element names
			// exactly as written, prefix included.
			root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xmlBytes)).getDocumentElement();
		} catch (Exception e) {
			// Any failure here, whether malformed XML or a read error, is wrapped with its cause.
			throw new OsworkflowFileAnalysisException("Failed to parse process XML:" + e.getMessage(), e);
		}
		Workflow workflow = new Workflow();
		workflow.setKey(attribute(root, OsworkflowNodeAttribute.NODE_PROPERTY_KEY));
		workflow.setName(attribute(root, OsworkflowNodeAttribute.NODE_PROPERTY_NAME));
		workflow.setDescription(attribute(root, OsworkflowNodeAttribute.NODE_PROPERTY_DESCRIPTION));
		// attribute gives null for a missing key attribute, so an absent key fails here just as a
		// blank one does.
		if (StringUtils.isBlank(workflow.getKey())) {
			throw new OsworkflowFileAnalysisException("Failed to parse process XML:the workflow key can not be blank");
		}
		// BaseInfo stays null when the definition has no base-info element.
		workflow.setBaseInfo(bind(child(root, OsworkflowNodeElement.NODE_ELEMENT_BASE_INFO), BaseInfo.class));
		Element startElement = child(root, OsworkflowNodeElement.NODE_ELEMENT_START);
		Element endElement = child(root, OsworkflowNodeElement.NODE_ELEMENT_END);
		if (startElement == null || endElement == null) {
			throw new OsworkflowFileAnalysisException("Failed to parse process XML:the start and end nodes are required");
		}
		Start start = new Start();
		start.setId(attribute(startElement, OsworkflowNodeAttribute.NODE_PROPERTY_ID));
		start.setActions(actions(startElement));
		workflow.setStart(start);
		End end = new End();
		end.setId(attribute(endElement, OsworkflowNodeAttribute.NODE_PROPERTY_ID));
		workflow.setEnd(end);
		// Only the direct step children of the first steps element are read; a definition with no
		// steps element parses with no steps, because children of null is empty.
		for (Element stepElement : children(child(root, OsworkflowNodeElement.NODE_ELEMENT_STEPS), OsworkflowNodeElement.NODE_ELEMENT_STEP)) {
			Step step = new Step();
			step.setId(attribute(stepElement, OsworkflowNodeAttribute.NODE_PROPERTY_ID));
			step.setName(attribute(stepElement, OsworkflowNodeAttribute.NODE_PROPERTY_NAME));
			step.setDescription(attribute(stepElement, OsworkflowNodeAttribute.NODE_PROPERTY_DESCRIPTION));
			String dueDate = attribute(stepElement, OsworkflowNodeAttribute.NODE_PROPERTY_DUEDATE);
			// The due date is a whole number of days, trimmed first, so " 3 " gives 3; text that
			// is not an integer throws NumberFormatException, which is not turned into the
			// file-analysis error.
			step.setDueDate(StringUtils.isBlank(dueDate) ? null : Integer.valueOf(dueDate.trim()));
			step.setStepType(attribute(stepElement, OsworkflowNodeAttribute.NODE_PROPERTY_STEP_TYPE));
			step.setSubProcess(attribute(stepElement, OsworkflowNodeAttribute.NODE_PROPERTY_SUB_PROCESS));
			step.setStepType(attribute(stepElement, OsworkflowNodeAttribute.NODE_PROPERTY_STEP_TYPE));
			step.setSubProcess(attribute(stepElement, OsworkflowNodeAttribute.NODE_PROPERTY_SUB_PROCESS));
			Element assignee = child(stepElement, OsworkflowNodeElement.NODE_ELEMENT_ASSIGNEE);
			// With no assignee element, both the value and the function come out null.
			step.setAssignee(attribute(assignee, OsworkflowNodeAttribute.NODE_PROPERTY_VALUE));
			step.setAssigneeFunction(function(assignee));
			Element candidates = child(stepElement, OsworkflowNodeElement.NODE_ELEMENT_CANDIDATES);
			// Candidates are kept as raw comma-separated text here; resolve splits them into a
			// list.
			step.setCandidates(attribute(candidates, OsworkflowNodeAttribute.NODE_PROPERTY_VALUE));
			step.setCandidatesFunction(function(candidates));
			step.setApprove(bind(child(stepElement, OsworkflowNodeElement.NODE_ELEMENT_APPROVE), Approve.class));
			step.setActions(actions(stepElement));
			workflow.getSteps().add(step);
			// When two steps share an id, the list keeps both but the map keeps only the later
			// one, and every lookup goes through the map.
			workflow.getStepMap().put(step.getId(), step);
		}
		return workflow;
	}

	/**
	 * 按开始动作ID获取第一个步骤: the action's first result, whatever its condition
	 */
	public static StepInstance getFirstStepByActionId(Workflow workflow, String actionId, boolean withInstance) {
		// The result's condition is ignored; an action with no results throws
		// IndexOutOfBoundsException.
		return resolve(workflow, pickAction(workflow.getStart().getActions(), actionId).getResults().get(0).getNextStep(), withInstance);
	}

	/**
	 * 按条件获取第一个步骤
	 */
	public static StepInstance getFirstStepByCondition(Workflow workflow, Map<String, Object> variables, boolean withInstance) {
		// The start's actions are tried in order, and the first matching result wins.
		return resolve(workflow, nextStepId(workflow.getStart().getActions(), variables), withInstance);
	}

	/**
	 * 按动作ID获取下一个步骤: the action's first result, whatever its condition
	 */
	public static StepInstance getNextStepByActionId(Workflow workflow, String currentStepId, String actionId, boolean withInstance) {
		// step throws the engine's error when the current step id is unknown, before any action is
		// looked for.
		return resolve(workflow, pickAction(step(workflow, currentStepId).getActions(), actionId).getResults().get(0).getNextStep(),
				withInstance);
	}

	/**
	 * 按条件获取下一个步骤
	 */
	public static StepInstance getNextStepByCondition(Workflow workflow, String currentStepId, Map<String, Object> variables,
			boolean withInstance) {
		return resolve(workflow, nextStepId(step(workflow, currentStepId).getActions(), variables), withInstance);
	}

	/**
	 * 按步骤ID获取步骤, with its assignee and candidates from the definition
	 */
	public static StepInstance getStepInstance(Workflow workflow, String stepId, boolean withInstance) {
		// The end's id is accepted too and gives a finishing instance.
		return resolve(workflow, stepId, withInstance);
	}

	/**
	 * The step of the id, or the engine's error when the definition has none
	 */
	public static Step step(Workflow workflow, String stepId) {
		Step step = workflow.getStepMap().get(stepId);
		if (step == null) {
			throw new OsworkflowDataException("The step " + stepId + " is not in the process definition " + workflow.getKey());
		}
		return step;
	}

	/**
	 * When several actions share an id, the first in definition order is used; a null actionId
	 * throws NullPointerException.
	 */
	private static Action pickAction(List<Action> actions, String actionId) {
		return actions.stream().filter(action -> actionId.equals(action.getId())).findFirst()
				.orElseThrow(() -> new OsworkflowDataException("The action " + actionId + " is not in the process definition"));
	}

	/**
	 * The scan follows definition order. For example, take results [condition "amount > 100" → s2,
	 * no condition → s3] with {amount: 50}: the first fails, the second is blank and gives s3. A
	 * blank condition placed first therefore shadows every later result.
	 */
	private static String nextStepId(List<Action> actions, Map<String, Object> variables) {
		for (Action action : actions) {
			for (Result result : action.getResults()) {
				if (StringUtils.isBlank(result.getCondition()) || holds(result.getCondition(), variables)) {
					return result.getNextStep();
				}
			}
		}
		// The message includes the variables so the failed match can be traced.
		throw new OsworkflowDataException("No result of the process definition matches the variables " + variables);
	}

	/**
	 * Whether the condition holds for the variables
	 */
	public static boolean holds(String condition, Map<String, Object> variables) {
		// With no variables, every condition counts as false, so only results without a condition
		// can match.
		if (variables == null) {
			return false;
		}
		// The map is the root object, and MapAccessor lets a bare name read its key, so "amount >
		// 100" with {amount: 150} is true.
		StandardEvaluationContext context = new StandardEvaluationContext(variables);
		context.addPropertyAccessor(new MapAccessor());
		try {
			return Boolean.TRUE.equals(EXPRESSION_PARSER.parseExpression(condition).getValue(context, Boolean.class));
		} catch (RuntimeException e) {
			// A null result and any RuntimeException from parsing or evaluation, such as a key
			// absent from the map, both count as false.
			return false;
		}
	}

	private static StepInstance resolve(Workflow workflow, String stepId, boolean withInstance) {
		StepInstance stepInstance = new StepInstance();
		stepInstance.setStepId(stepId);
		// The end is checked first because it has no Step entry and step would throw for it.
		if (workflow.getEnd().getId().equals(stepId)) {
			stepInstance.setIsFinish(true);
			return stepInstance;
		}
		Step step = step(workflow, stepId);
		stepInstance.setStepName(step.getName());
		stepInstance.setStepDesc(step.getDescription());
		stepInstance.setStepType(step.getStepType());
		stepInstance.setSubProcess(step.getSubProcess());
		// These are the definition's static values; with withInstance, a function result replaces
		// them.
		stepInstance.setAssignee(step.getAssignee());
		stepInstance.setCandidates(split(step.getCandidates()));
		if (withInstance) {
			// The record is cleared before the functions run, so takeFunctionCalls returns only
			// this step's calls; resolving without an instance leaves earlier records in place.
			FUNCTION_CALLS.get().clear();
			if (step.getAssigneeFunction() != null) {
				stepInstance.setAssignee(String.valueOf(call(step.getAssigneeFunction())));
			}
			if (step.getCandidatesFunction() != null) {
				Object candidates = call(step.getCandidatesFunction());
				// A Collection result is mapped element by element with String.valueOf; any other
				// result is read as comma text, so "u1, u2" gives [u1, u2].
				stepInstance.setCandidates(candidates instanceof Collection
						? ((Collection<?>) candidates).stream().map(String::valueOf).collect(Collectors.toList())
						: split(String.valueOf(candidates)));
			}
			if (step.getDueDate() != null) {
				// The 24L makes the arithmetic long, so large day counts do not overflow int; a
				// due date of 2 gives now plus 172,800,000 ms.
				stepInstance.setDueTime(new Date(System.currentTimeMillis() + step.getDueDate() * 24L * 3600 * 1000));
			}
		}
		return stepInstance;
	}

	/**
	 * The functions called for the last step resolved on this thread with an instance, as log rows
	 * of the given instance; the record is cleared.
	 */
	public static List<OsThirdPartyLogPO> takeFunctionCalls(String procInstId, String stepId) {
		// The rows are copied before remove, and remove drops this thread's list so the next get
		// starts an empty one from withInitial.
		List<OsThirdPartyLogPO> functionCalls = new ArrayList<>(FUNCTION_CALLS.get());
		FUNCTION_CALLS.remove();
		for (OsThirdPartyLogPO functionCall : functionCalls) {
			// call does not know the instance or step, so each row gets its id, instance, step and
			// time only here; the time is when the rows are taken, not when the call ran.
			functionCall.setId(OsworkflowSequence.getInstance().nextId());
			functionCall.setProcInstId(procInstId);
			functionCall.setStepId(stepId);
			functionCall.setCreateTime(new Date());
		}
		return functionCalls;
	}

	private static List<String> split(String users) {
		if (StringUtils.isBlank(users)) {
			// Blank text gives null, not an empty list.
			return null;
		}
		// Empty entries are dropped, so "a,,b" gives [a, b].
		return Arrays.stream(users.split(",")).map(String::trim).filter(StringUtils::isNotBlank).collect(Collectors.toList());
	}

	/**
	 * Calls the function's method on a new instance of its class, each param turned into its type:
	 * a variable type name (String, Integer, ...) or a class name whose JSON the value is.
	 */
	private static Object call(Function function) {
		try {
			// The class is loaded by name on every call, with no caching.
			Class<?> clazz = Class.forName(function.getClasspath());
			List<Object> args = new ArrayList<>();
			for (Param param : function.getParamList()) {
				// A blank type counts as String.
				String type = StringUtils.defaultIfBlank(param.getParamType(), DataType.DATA_TYPE_STRING);
				// A type containing a dot is a class name, and the value is parsed as JSON of that
				// class; otherwise "Integer" with "5" gives 5.
				args.add(type.contains(".") ? JSON.parseObject(param.getDefaultValue(), Class.forName(type))
						: OsworkflowCommonUtil.strToObject(param.getDefaultValue(), type));
			}
			// getMethods includes inherited public methods and returns them in no specified order,
			// so among overloads with the same parameter count the one chosen is not fixed.
			for (Method method : clazz.getMethods()) {
				if (method.getName().equals(function.getMethod()) && method.getParameterCount() == args.size()) {
					// A new instance is made for every call, so the class needs an accessible
					// no-argument constructor.
					Object result = method.invoke(clazz.getDeclaredConstructor().newInstance(), args.toArray());
					OsThirdPartyLogPO functionCall = new OsThirdPartyLogPO();
					functionCall.setClasspath(function.getClasspath());
					functionCall.setMethod(function.getMethod());
					// Only a successful call is recorded; a failing call throws before its row is
					// added.
					functionCall.setParams(JSON.toJSONString(args));
					functionCall.setResult(JSON.toJSONString(result));
					functionCall.setStatus("SUCCESS");
					FUNCTION_CALLS.get().add(functionCall);
					return result;
				}
			}
			// Thrown inside the try, so it is wrapped like every other failure.
			throw new NoSuchMethodException(function.getClasspath() + "." + function.getMethod());
		} catch (Exception e) {
			// Class loading, conversion, construction and invocation failures all become the
			// engine's data error; an exception thrown by the method itself arrives wrapped in
			// InvocationTargetException.
			throw new OsworkflowDataException("Failed to call the function " + function.getClasspath() + "." + function.getMethod(), e);
		}
	}

	/**
	 * Only actions under the node's first actions element are read; the end node is never passed
	 * here, so it has none.
	 */
	private static List<Action> actions(Element node) {
		List<Action> actions = new ArrayList<>();
		for (Element actionElement : children(child(node, OsworkflowNodeElement.NODE_ELEMENT_ACTIONS), OsworkflowNodeElement.NODE_ELEMENT_ACTION)) {
			Action action = new Action();
			action.setId(attribute(actionElement, OsworkflowNodeAttribute.NODE_PROPERTY_ID));
			for (Element resultElement : children(actionElement, OsworkflowNodeElement.NODE_ELEMENT_RESULT)) {
				Result result = new Result();
				result.setNextStep(attribute(resultElement, OsworkflowNodeAttribute.NODE_PROPERTY_NEXT_STEP));
				Element condition = child(resultElement, OsworkflowNodeElement.NODE_ELEMENT_CONDITION);
				// A missing condition gives null and an empty one gives "", and nextStepId treats
				// both as always true.
				result.setCondition(condition == null ? null : condition.getTextContent().trim());
				action.getResults().add(result);
			}
			actions.add(action);
		}
		return actions;
	}

	/**
	 * A null node is accepted, because child of null gives null.
	 */
	private static Function function(Element node) {
		Element functionElement = child(node, OsworkflowNodeElement.NODE_ELEMENT_FUNCTION);
		if (functionElement == null) {
			return null;
		}
		Function function = new Function();
		function.setClasspath(text(child(functionElement, OsworkflowNodeElement.NODE_ELEMENT_CLASS_PATH)));
		function.setMethod(text(child(functionElement, OsworkflowNodeElement.NODE_ELEMENT_METHOD)));
		for (Element paramElement : children(child(functionElement, OsworkflowNodeElement.NODE_ELEMENT_PARAM_LIST), OsworkflowNodeElement.NODE_ELEMENT_PARAM)) {
			Param param = new Param();
			param.setParamName(attribute(paramElement, OsworkflowNodeAttribute.NODE_PROPERTY_PARAM_NAME));
			param.setParamDesc(attribute(paramElement, OsworkflowNodeAttribute.NODE_PROPERTY_PARAM_DESC));
			param.setParamType(attribute(paramElement, OsworkflowNodeAttribute.NODE_PROPERTY_PARAM_TYPE));
			// The param's text value is read from its value attribute; call later converts it by
			// paramType.
			param.setDefaultValue(attribute(paramElement, OsworkflowNodeAttribute.NODE_PROPERTY_VALUE));
			function.getParamList().add(param);
		}
		return function;
	}

	/**
	 * A new bean of the type, or null for no element: the element's attributes set the properties
	 * of the same names, and a child element sets the bean property of its name the same way.
	 */
	private static <T> T bind(Element element, Class<T> type) {
		if (element == null) {
			return null;
		}
		// BeanWrapperImpl creates the bean with the type's no-argument constructor, and Spring
		// converts each attribute's text to the property's type; attributes that match no writable
		// property are skipped.
		BeanWrapperImpl bean = new BeanWrapperImpl(type);
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			if (bean.isWritableProperty(attributes.item(i).getNodeName())) {
				bean.setPropertyValue(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
			}
		}
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			String name = nodes.item(i).getNodeName();
			// Text nodes, unknown names and List properties are skipped; when a name repeats, the
			// last element sets the property.
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE && bean.isWritableProperty(name)
					&& !List.class.isAssignableFrom(bean.getPropertyType(name))) {
				bean.setPropertyValue(name, bind((Element) nodes.item(i), bean.getPropertyType(name)));
			}
		}
		@SuppressWarnings("unchecked")
		T result = (T) bean.getWrappedInstance();
		return result;
	}

	private static String attribute(Element element, String name) {
		// DOM's getAttribute gives "" for a missing attribute, so hasAttribute lets callers tell
		// absent (null) from empty.
		return element == null || !element.hasAttribute(name) ? null : element.getAttribute(name);
	}

	private static String text(Element element) {
		return element == null ? null : element.getTextContent().trim();
	}

	/**
	 * Only the first matching direct child is used; any later ones are ignored.
	 */
	private static Element child(Element parent, String name) {
		List<Element> children = children(parent, name);
		return children.isEmpty() ? null : children.get(0);
	}

	/**
	 * Only direct children are searched, unlike getElementsByTagName, which walks all descendants;
	 * a null parent gives an empty list, which lets optional sections be skipped.
	 */
	private static List<Element> children(Element parent, String name) {
		List<Element> children = new ArrayList<>();
		if (parent != null) {
			NodeList nodes = parent.getChildNodes();
			for (int i = 0; i < nodes.getLength(); i++) {
				if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE && name.equals(nodes.item(i).getNodeName())) {
					children.add((Element) nodes.item(i));
				}
			}
		}
		return children;
	}
}
