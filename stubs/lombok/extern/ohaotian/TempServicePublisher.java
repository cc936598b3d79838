package lombok.extern.ohaotian;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * Stand-in for the part of the maker's service framework that publishes services: each bean that
 * implements an interface marked {@code @TempServiceInfo(invokeTypes = SpringCloud)} answers
 * {@code POST /<FeignClient path>/<PostMapping value>} with that method, taking the JSON body as its
 * argument and answering its result as JSON.
 */
@Component
public class TempServicePublisher implements SmartInitializingSingleton {

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    @Qualifier("requestMappingHandlerMapping")
    private RequestMappingHandlerMapping handlerMapping;

    @Autowired
    private ObjectMapper objectMapper;

    @Override
    public void afterSingletonsInstantiated() {
        for (String beanName : applicationContext.getBeanDefinitionNames()) {
            Class<?> beanType = applicationContext.getType(beanName);
            if (beanType == null) {
                continue;
            }
            for (Class<?> service : ClassUtils.getAllInterfacesForClassAsSet(beanType)) {
                TempServiceInfo info = service.getAnnotation(TempServiceInfo.class);
                FeignClient feignClient = service.getAnnotation(FeignClient.class);
                if (info != null && feignClient != null
                        && Arrays.asList(info.invokeTypes()).contains(ServiceInvokeType.SpringCloud)) {
                    publish(applicationContext.getBean(beanName), service, feignClient.path());
                }
            }
        }
    }

    private void publish(Object bean, Class<?> service, String path) {
        Method invoke = ClassUtils.getMethod(Invoker.class, "invoke", String.class);
        for (Method method : service.getMethods()) {
            PostMapping postMapping = AnnotatedElementUtils.findMergedAnnotation(method, PostMapping.class);
            if (postMapping == null || postMapping.value().length == 0) {
                continue;
            }
            RequestMappingInfo mappingInfo = RequestMappingInfo
                    .paths("/" + path.replaceAll("^/|/$", "") + "/" + postMapping.value()[0].replaceAll("^/", ""))
                    .methods(RequestMethod.POST).build();
            handlerMapping.registerMapping(mappingInfo, new Invoker(bean, method, objectMapper), invoke);
        }
    }

    /** Calls one service method with the request body read as its argument. */
    public static class Invoker {

        private final Object bean;

        private final Method method;

        private final ObjectMapper objectMapper;

        Invoker(Object bean, Method method, ObjectMapper objectMapper) {
            this.bean = bean;
            this.method = method;
            this.objectMapper = objectMapper;
        }

        @ResponseBody
        public Object invoke(@RequestBody(required = false) String body) throws Exception {
            Object[] args = new Object[method.getParameterCount()];
            if (args.length > 0) {
                args[0] = objectMapper.readValue(body == null ? "{}" : body,
                        objectMapper.constructType(method.getGenericParameterTypes()[0]));
            }
            try {
                return method.invoke(bean, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
    }
}
