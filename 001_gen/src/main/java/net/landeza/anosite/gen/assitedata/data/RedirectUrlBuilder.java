/*
 * Holds in and out through chained setters and passes itself to RedirectUrlFactory on build;
 * values that are never set stay null.
 */
package net.landeza.anosite.gen.assitedata.data;

import net.landeza.asg.data.Builder;

public class RedirectUrlBuilder implements Builder<RedirectUrl>
{
	protected String in;
	protected String out;

	public RedirectUrlBuilder in(String aValue){
		in = aValue;
		return this;
	}
	public RedirectUrlBuilder out(String aValue){
		out = aValue;
		return this;
	}


	public RedirectUrl build(){
		return RedirectUrlFactory.createRedirectUrl(this);
	}
}
