package com.quanovio.plugin.base.bo;

import java.io.Serializable;

/**
 * Stand-in for the maker's framework response base, which no registry serves: a Serializable base
 * with no members of its own.
 */
public class RspBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
