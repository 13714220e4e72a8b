/*
 * Contract for the header error panel: check whether it is open, force it open, and read its
 * generic and listed messages.
 */
package com.salesforce.lpop.feature.global;

import com.salesforce.lpop.framework.api.PageObjectComponent;

import java.util.List;

/**
 * Error Panel from navigation header
 * 
 *
 */
public interface PageError extends PageObjectComponent {

	List<String> getGenericErrorMessages();

	List<String> getErrorsList();

	boolean isOpen();

	PageError open();


}
