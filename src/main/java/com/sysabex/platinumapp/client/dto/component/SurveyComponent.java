package com.sysabex.platinumapp.client.dto.component;

import com.sysabex.platinumapp.client.dto.base.BaseComponent;

/**
 * Survey component of an article; the article screen lists but does not show it.
 */
public class SurveyComponent extends BaseComponent {

    private static final long serialVersionUID = 1L;
}
