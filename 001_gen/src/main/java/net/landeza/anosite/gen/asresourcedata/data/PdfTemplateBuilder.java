/*
 * Collects PdfTemplate values through chained setters. Each setter stores its argument and returns
 * the same builder. build hands the whole builder to PdfTemplateFactory, which creates the
 * template from these fields.
 */
package net.landeza.anosite.gen.asresourcedata.data;

import java.util.List;

import net.landeza.asg.data.Builder;

public class PdfTemplateBuilder implements Builder<PdfTemplate> {
	
	/**
	 * The fields are protected, not private, so code in this package can read them at build time.
	 * Any field left unset keeps the Java default of null, false or 0.
	 */
	protected String name;
	protected boolean showPageNumbers;
	protected boolean applyBackgroundStyles;
	protected String headerTemplate;
	protected int headerMargin;
	protected String footerTemplate;
	protected int footerMargin;
	protected String contentTemplate;
	protected List<String> localizations;
	
	public PdfTemplateBuilder(){

	}

	
	public PdfTemplateBuilder name(String aValue){
		name = aValue;
		return this;
	}
	
	public PdfTemplateBuilder showPageNumbers(boolean aValue){
		showPageNumbers = aValue;
		return this;
	}
	
	public PdfTemplateBuilder applyBackgroundStyles(boolean aValue){
		applyBackgroundStyles = aValue;
		return this;
	}
	
	public PdfTemplateBuilder headerTemplate(String aValue){
		headerTemplate = aValue;
		return this;
	}
	
	public PdfTemplateBuilder headerMargin(int aValue){
		headerMargin = aValue;
		return this;
	}
	
	public PdfTemplateBuilder footerTemplate(String aValue){
		footerTemplate = aValue;
		return this;
	}
	
	public PdfTemplateBuilder footerMargin(int aValue){
		footerMargin = aValue;
		return this;
	}
	
	public PdfTemplateBuilder contentTemplate(String aValue){
		contentTemplate = aValue;
		return this;
	}
	
	/**
	 * The list reference is stored as given, not copied, so changes the caller makes to it later
	 * are still visible when build runs.
	 */
	public PdfTemplateBuilder localizations(List<String> aValue){
		localizations = aValue;
		return this;
	}
	
	
	public PdfTemplate build(){
		return PdfTemplateFactory.createPdfTemplate(this);
	}
}
