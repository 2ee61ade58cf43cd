/*
 * Text component that adds no fields to BaseComponent, only its serialization constant.
 */
package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

public class TextComponent extends BaseComponent {

    private static final long serialVersionUID = 1L;

}
