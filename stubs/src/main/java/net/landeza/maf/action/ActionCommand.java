// Stand-in for net.landeza.maf's action result (the maker's library is not available): what an action returns; null means the response is already written.
package net.landeza.maf.action;

public interface ActionCommand {
}
