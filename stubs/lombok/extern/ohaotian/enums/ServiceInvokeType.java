package lombok.extern.ohaotian.enums;

/**
 * Stand-in for the maker's service framework, which no registry serves: the ways a service is
 * published. Only SpringCloud (HTTP at the Feign path) is used.
 */
public enum ServiceInvokeType {
    SpringCloud
}
