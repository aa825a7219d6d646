<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASResourceDataTextResourceForm"/><jsp:param name="fields" value="name,valueEN:area"/>
<jsp:param name="prefix" value="asresourcedataTextResource"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
