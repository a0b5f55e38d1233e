/*
 * Base for serializable models that can render themselves as JSON with fastjson.
 */
package com.quaberia.ace.data.cell;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class BaseMode implements Serializable{

    public String toJson(){
        return JSON.toJSONString(this);
    }
}
