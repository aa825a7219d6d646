<%-- Edit form: <jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASCustomDataCustomGuardDefForm"/>
     <jsp:param name="fields" value="name,clazz,description:area"/><jsp:param name="prefix" value="ascustomdataCustomGuardDef"/></jsp:include>
     form: the request attribute with the form bean; fields: its properties, each a text input, or name:area (textarea),
     name:check (checkbox), name:select (options from the bean's nameCollection of LabelValueBean) or name:file (text input with a
     link to the file pages, fileShow, to upload a file and read its name); prefix: the start of the mappings.
     Posts id and the fields to prefixUpdate with nextAction stay (apply) or close (save); prefixClose gets pId=objectId.
     Reads objectId, objectInfoString, description.<field>, linksToMe and the *.label.prefix attributes.
     ops (optional): the document's further operations, each linked as prefix<op>?pId=objectId: Duplicate, Delete, Lock and UnLock
     (with nextAction=showEdit, back to this form; with Lock the form's locked, lockerId, lockingTime are shown), Versioninfo, LinksToMe,
     Transfer (where the document has a transfer mapping; run in the background, its answer written below the links);
     properties (optional): the list properties, e.g. Guards,Attributes, each linked as prefix<property>Show?ownerId=objectId. --%>
<c:set var="form" value="${requestScope[param.form]}"/>
<c:set var="prefix" value="${param.prefix}"/>
<form method="post" action="${prefix}Update">
<input type="hidden" name="id" value="${fn:escapeXml(form.id)}">
<table>
<c:forEach var="field" items="${fn:split(param.fields, ',')}"><c:if test="${not empty field}">
<c:set var="name" value="${fn:substringBefore(field += ':', ':')}"/>
<c:set var="kind" value="${fn:substringAfter(field, ':')}"/>
<tr><td>${name}</td><td>
<c:choose>
<c:when test="${kind == 'area'}"><textarea name="${name}" rows="8" cols="80">${fn:escapeXml(form[name])}</textarea></c:when>
<c:when test="${kind == 'check'}"><input type="checkbox" name="${name}"${form[name] ? ' checked' : ''}></c:when>
<c:when test="${kind == 'select'}"><select name="${name}"><c:forEach var="option" items="${form[name += 'Collection']}">
<option value="${fn:escapeXml(option.value)}"${option.value == (form[name] += '') ? ' selected' : ''}>${fn:escapeXml(option.label)}</option></c:forEach></select></c:when>
<c:when test="${kind == 'file'}"><input name="${name}" value="${fn:escapeXml(form[name])}" size="60"> <a href="fileShow" target="_blank">Upload or choose a file</a></c:when>
<c:otherwise><input name="${name}" value="${fn:escapeXml(form[name])}" size="60"></c:otherwise>
</c:choose>
<c:out value="${requestScope['description.' += name]}"/></td></tr>
</c:if></c:forEach>
</table>
<button name="nextAction" value="stay">${requestScope['apply.label.prefix']}</button>
<button name="nextAction" value="close">${requestScope['save.label.prefix']}</button>
<c:if test="${not empty objectId}"><a href="${prefix}Close?pId=${objectId}">Close</a></c:if>
</form>
<c:if test="${not empty objectId and not empty param.ops}"><p><c:forEach var="op" items="${fn:split(param.ops, ',')}" varStatus="s">${s.first ? '' : ' | '}<a href="${prefix}${op}?pId=${objectId}${fn:endsWith(op, 'Lock') ? '&amp;nextAction=showEdit' : ''}"${op == 'Delete' ? ' onclick="return confirm(\'Delete this document?\')"' : op == 'Transfer' ? ' onclick="return transfer(this.href)"' : ''}>${op}</a></c:forEach></p>
<c:if test="${fn:contains(param.ops, 'Transfer')}"><p id="transferAnswer"></p>
<script>
function transfer(url) {
	var answer = document.getElementById('transferAnswer');
	answer.textContent = 'Transferring...';
	fetch(url).then(function (r) { return r.text().then(function (t) {
		answer.textContent = !r.ok ? 'Transfer failed: status ' + r.status : t || 'Transferred.';
	}); }, function (e) { answer.textContent = 'Transfer failed: ' + e; });
	return false;
}
</script></c:if>
<c:if test="${fn:contains(param.ops, 'Lock')}"><p>${form.locked ? 'Locked by ' : 'Not locked'}<c:if test="${form.locked}"><c:out value="${form.lockerId}, ${form.lockingTime}"/></c:if></p></c:if></c:if>
<c:if test="${not empty objectId and not empty param.properties}"><p><c:forEach var="property" items="${fn:split(param.properties, ',')}" varStatus="s">${s.first ? '' : ' | '}<a href="${prefix}${property}Show?ownerId=${objectId}">${property}</a></c:forEach></p></c:if>
<p><c:out value="${objectInfoString}"/></p>
<c:if test="${not empty linksToMe}"><p>Linked from:<c:forEach var="link" items="${linksToMe}"> <a href="${link.editLink}"><c:out value="${link.documentName} ${link.documentId}"/></a></c:forEach></p></c:if>
